package com.talladex.Imprint.Interfaces;

public interface RestoreFullScreenListener {
    // Restores the full screen ui
    boolean restoreFullScreen();
}
