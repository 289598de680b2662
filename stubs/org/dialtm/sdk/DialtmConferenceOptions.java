// Stand-in for the video meeting SDK's conference options (org.dialtm.sdk, not served); parcelable, as they travel in intents.
package org.dialtm.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;

public class DialtmConferenceOptions implements Parcelable {
    private final URL serverURL;
    private final String room;
    private final String subject;
    private final String token;
    private final Boolean welcomePageEnabled;
    private final Bundle featureFlags;
    private final InterfaceConfig interfaceConfig;

    private DialtmConferenceOptions(URL serverURL, String room, String subject, String token, Boolean welcomePageEnabled,
                                    Bundle featureFlags, InterfaceConfig interfaceConfig) {
        this.serverURL = serverURL;
        this.room = room;
        this.subject = subject;
        this.token = token;
        this.welcomePageEnabled = welcomePageEnabled;
        this.featureFlags = featureFlags;
        this.interfaceConfig = interfaceConfig;
    }

    public String getRoom() {
        return room;
    }

    URL getServerURL() {
        return serverURL;
    }

    public static class Builder {
        private URL serverURL;
        private String room;
        private String subject;
        private String token;
        private Boolean welcomePageEnabled;
        private final Bundle featureFlags = new Bundle();
        private InterfaceConfig interfaceConfig;

        public Builder setServerURL(URL serverURL) {
            this.serverURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setWelcomePageEnabled(boolean enabled) {
            this.welcomePageEnabled = enabled;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            featureFlags.putBoolean(flag, value);
            return this;
        }

        public Builder setInterfaceConfig(InterfaceConfig interfaceConfig) {
            this.interfaceConfig = interfaceConfig;
            return this;
        }

        public DialtmConferenceOptions build() {
            return new DialtmConferenceOptions(serverURL, room, subject, token, welcomePageEnabled, featureFlags, interfaceConfig);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverURL != null ? serverURL.toString() : null);
        dest.writeString(room);
        dest.writeString(subject);
        dest.writeString(token);
        dest.writeValue(welcomePageEnabled);
        dest.writeBundle(featureFlags);
        dest.writeStringArray(interfaceConfig != null ? interfaceConfig.getInterfaceButtons() : null);
    }

    public static final Creator<DialtmConferenceOptions> CREATOR = new Creator<DialtmConferenceOptions>() {
        @Override
        public DialtmConferenceOptions createFromParcel(Parcel in) {
            String url = in.readString();
            URL serverURL = null;
            try {
                serverURL = url != null ? new URL(url) : null;
            } catch (MalformedURLException ignored) {
            }
            String room = in.readString();
            String subject = in.readString();
            String token = in.readString();
            Boolean welcomePageEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            Bundle featureFlags = in.readBundle(getClass().getClassLoader());
            String[] buttons = in.createStringArray();
            InterfaceConfig interfaceConfig = null;
            if (buttons != null) {
                interfaceConfig = new InterfaceConfig();
                interfaceConfig.setInterfaceButtons(buttons);
            }
            return new DialtmConferenceOptions(serverURL, room, subject, token, welcomePageEnabled, featureFlags, interfaceConfig);
        }

        @Override
        public DialtmConferenceOptions[] newArray(int size) {
            return new DialtmConferenceOptions[size];
        }
    };
}
