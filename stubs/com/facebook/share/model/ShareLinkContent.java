// Stand-in for the Facebook SDK (a sharing service that can't be reached here): a link to share, with its quote.
package com.facebook.share.model;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class ShareLinkContent {
    @Nullable
    private final Uri contentUrl;
    @Nullable
    private final String quote;

    private ShareLinkContent(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.quote = builder.quote;
    }

    @Override
    public String toString() {
        return "ShareLinkContent{contentUrl=" + contentUrl + ", quote=" + quote + "}";
    }

    public static final class Builder {
        private Uri contentUrl;
        private String quote;

        public Builder setContentUrl(@Nullable Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(@Nullable String quote) {
            this.quote = quote;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
