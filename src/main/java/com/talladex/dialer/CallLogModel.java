package com.talladex.dialer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One call of the companion dialer app's log, as IRemoteCallLogInterface.getCallLogs hands it
 * over: the same fields addCallLog takes, in the same order.
 */
public class CallLogModel implements Parcelable {

    private final String name;
    private final String number;
    private final int type;
    private final String date;
    private final String duration;
    private final String subscriptionId;

    public CallLogModel(String name, String number, int type, String date, String duration, String subscriptionId) {
        this.name = name;
        this.number = number;
        this.type = type;
        this.date = date;
        this.duration = duration;
        this.subscriptionId = subscriptionId;
    }

    protected CallLogModel(Parcel in) {
        name = in.readString();
        number = in.readString();
        type = in.readInt();
        date = in.readString();
        duration = in.readString();
        subscriptionId = in.readString();
    }

    public static final Creator<CallLogModel> CREATOR = new Creator<CallLogModel>() {
        @Override
        public CallLogModel createFromParcel(Parcel in) {
            return new CallLogModel(in);
        }

        @Override
        public CallLogModel[] newArray(int size) {
            return new CallLogModel[size];
        }
    };

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(number);
        dest.writeInt(type);
        dest.writeString(date);
        dest.writeString(duration);
        dest.writeString(subscriptionId);
    }
}
