package listener;

/**
 * The same click callback as callback.ItemClickListener: position and a code.
 */
public interface ItemClickListener extends callback.ItemClickListener {
}
