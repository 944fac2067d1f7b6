package listener;

/**
 * The same click callback as callback.OnItemClickListener: position only.
 */
public interface OnItemClickListener extends callback.OnItemClickListener {
}
