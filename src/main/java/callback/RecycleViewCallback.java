package callback;

/**
 * The same list item click as ItemClickListener2, under the name the law catalogue adapter uses.
 */
public interface RecycleViewCallback extends ItemClickListener2 {
}
