package com.talladex.Imprint.Utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, which GlideRequests keeps as its default options (Glide's
 * generated API companion, written by hand).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
