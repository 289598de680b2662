package com.talladex.Imprint.ToDoFunctionality.data;

import java.io.Serializable;
import java.util.Date;

/**
 * One to-do note of the local "note" table. toDoId is the server's id (empty until the note has
 * been added there); synced holds the pending change ("add", "update", "delete") or "view" once
 * the server has the note as it is.
 */
public class Note implements Serializable {

    private Long id;
    private String toDoId;
    private String empID;
    private String title;
    private String content;
    private Date createdAt;
    private Date updatedAt;
    private String synced;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToDoId() {
        return toDoId;
    }

    public void setToDoId(String toDoId) {
        this.toDoId = toDoId;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getSynced() {
        return synced;
    }

    public void setSynced(String synced) {
        this.synced = synced;
    }
}
