// Stand-in for the video meeting SDK's toolbar configuration (org.dialtm.sdk, not served).
package org.dialtm.sdk;

public class InterfaceConfig {
    private String[] interfaceButtons = new String[0];

    public void setInterfaceButtons(String[] interfaceButtons) {
        this.interfaceButtons = interfaceButtons;
    }

    public String[] getInterfaceButtons() {
        return interfaceButtons;
    }
}
