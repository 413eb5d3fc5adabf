package callback;

import android.view.View;

/** A click listener that passes its source id and the clicked view to its Listener. */
public final class ClickHandler implements View.OnClickListener {

    private final Listener listener;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId, view);
    }

    public interface Listener {
        void handleClick(int sourceId, View view);
    }
}
