package com.talladex.Imprint.Common;

import androidx.core.content.FileProvider;

/**
 * Empty subclass of the AndroidX FileProvider, so the manifest can register a provider under this
 * app's own class name.
 */
public class GenericFileProvider extends FileProvider {
}
