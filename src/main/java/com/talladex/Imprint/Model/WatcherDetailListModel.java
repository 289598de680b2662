/*
 * Wraps a status flag and the watcher list read from the "addedWatchers" JSON key. The constructor
 * supplies the list.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WatcherDetailListModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("addedWatchers")
    @Expose
    private List<WatcherDetailModel> watcherDetailModels;

    /**
     * The empty ArrayList is replaced at once, so the stored list is the caller's own reference,
     * and null stays null. Gson creates this class without running this constructor, since there
     * is no no-arg one.
     */
    public WatcherDetailListModel(List<WatcherDetailModel> watcherList) {
         watcherDetailModels = new ArrayList<>();
        this.watcherDetailModels = watcherList;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<WatcherDetailModel> getWatcherDetailModels() {
        return watcherDetailModels;
    }

    public void setWatcherDetailModels(List<WatcherDetailModel> watcherDetailModels) {
        this.watcherDetailModels = watcherDetailModels;
    }
}
