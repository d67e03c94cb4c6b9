// Stand-in for the richlinkpreview library (not served here): result of RichPreview.getPreview().
package io.github.ponnamkarthik.richlinkpreview;

public interface ResponseListener {
    void onData(MetaData metaData);

    void onError(Exception e);
}
