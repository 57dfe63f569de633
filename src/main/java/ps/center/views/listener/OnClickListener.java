package ps.center.views.listener;

/** The same debounced click listener as ps.center.utils.ui.OnClickListener, under this package. */
public abstract class OnClickListener extends ps.center.utils.ui.OnClickListener {

    public OnClickListener() {
        super();
    }

    public OnClickListener(long intervalMs) {
        super(intervalMs);
    }
}
