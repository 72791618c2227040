/*
 * Binds StartPage's four views by id and routes clicks on the upgrade icon to onViewClicked,
 * keeping that view so that unbind can detach its listener and clear the fields.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

public class StartPage_ViewBinding implements Unbinder {
    private StartPage target;

    private View upgradeIconClickView;

    public StartPage_ViewBinding(StartPage target) {
        // Uses the page as both the target and the view searched, since its layout is inflated
        // into the page itself.
        this(target, target);
    }

    public StartPage_ViewBinding(final StartPage target, View source) {
        this.target = target;

        // The icon is looked up once and used both as the field and as the click source; a missing
        // id or a wrong view type throws.
        View view = Utils.findRequiredView(source, R.id.upgrade_icon, "field 'upgradeIcon' and method 'onViewClicked'");
        target.upgradeIcon = Utils.castView(view, R.id.upgrade_icon, "field 'upgradeIcon'", ImageView.class);
        upgradeIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.welcomeTv = Utils.findRequiredViewAsType(source, R.id.welcome_tv, "field 'welcomeTv'", TextView.class);
        target.upgradeHint = Utils.findRequiredViewAsType(source, R.id.upgrade_hint, "field 'upgradeHint'", TextView.class);
        target.bottomBtn = Utils.findRequiredViewAsType(source, R.id.bottom_btn, "field 'bottomBtn'", Button.class);
    }

    @Override
    public void unbind() {
        StartPage target = this.target;
        // A second unbind throws. The fields are nulled and the listener removed so that taps
        // after unbinding do not reach the page.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upgradeIcon = null;
        target.welcomeTv = null;
        target.upgradeHint = null;
        target.bottomBtn = null;

        upgradeIconClickView.setOnClickListener(null);
        upgradeIconClickView = null;
    }
}
