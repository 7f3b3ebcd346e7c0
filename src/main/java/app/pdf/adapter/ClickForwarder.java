/*
 * Forwards any click on a view to the adapter's onItemClick callback, without passing on which
 * view was clicked.
 */
package app.pdf.adapter;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final PdfPageAdapter target;

    @Override
    public final void onClick(View view) {
        target.onItemClick.invoke();
    }

    public ClickForwarder(PdfPageAdapter target) {
        this.target = target;
    }
}
