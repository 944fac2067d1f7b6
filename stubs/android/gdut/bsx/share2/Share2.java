/*
 * Stand-in for Share2 (gdut.bsx.share2), which no registry serves: shares one file through the
 * system's share sheet (ACTION_SEND with the file's content URI, read access granted and the given
 * MIME type, in a chooser with the title unless turned off), started for a result when a request
 * code is set. Only the members the app calls.
 */
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Share2 {

    private final Builder builder;

    private Share2(Builder builder) {
        this.builder = builder;
    }

    public void shareBySystem() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(builder.contentType);
        send.putExtra(Intent.EXTRA_STREAM, builder.shareFileUri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent intent = builder.forcedUseSystemChooser ? Intent.createChooser(send, builder.title) : send;
        if (builder.requestCode != -1) {
            builder.activity.startActivityForResult(intent, builder.requestCode);
        } else {
            builder.activity.startActivity(intent);
        }
    }

    public static class Builder {

        private final Activity activity;
        private String contentType = "*/*";
        private Uri shareFileUri;
        private String title;
        private int requestCode = -1;
        private boolean forcedUseSystemChooser = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnActivityResult(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder forcedUseSystemChooser(boolean forced) {
            this.forcedUseSystemChooser = forced;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
