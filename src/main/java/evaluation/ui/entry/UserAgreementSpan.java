/*
 * Clickable span that opens the user agreement screen through ARouter, passing a fixed web page
 * address as extra_web_url.
 */
package evaluation.ui.entry;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 用户协议
 */
public final class UserAgreementSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        Postcard postcard = ARouter.getInstance().build("/user/agreement");
        postcard.withString("extra_web_url", "https://static.app.example/evaluation/protocol/user/index.html")
                .navigation();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the text is neither underlined nor recoloured to the link
        // colour.
        ds.setUnderlineText(false);
    }
}
