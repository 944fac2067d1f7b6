package callback;

/**
 * Click on a dialog button or item: a code and an index.
 */
public interface ItemClickCallBack {
    void onitemclick(int code, int index);
}
