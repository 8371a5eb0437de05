// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.xgui;

import java.util.ArrayList;

/**
 * Pictures, buttons and labels that are shown and take input together.
 */
public class XGroup {
    public boolean active = true;
    public boolean visible = true;

    private final XGui xgui;
    private final ArrayList<XPicture> pictures = new ArrayList<XPicture>();
    private final ArrayList<XButton> buttons = new ArrayList<XButton>();
    private final ArrayList<XLabel> labels = new ArrayList<XLabel>();

    public XGroup(XGui xgui) {
        this.xgui = xgui;
    }

    public void addXPicture(XPicture p) {
        pictures.add(p);
    }

    public void addXButton(XButton b) {
        b.xgui = xgui;
        buttons.add(b);
    }

    public void addXLabel(XLabel l) {
        labels.add(l);
    }

    public void setActiveVisible(boolean active, boolean visible) {
        this.active = active;
        this.visible = visible;
    }

    void update() {
        for (XButton b : buttons)
            b.update();
    }

    void redraw() {
        for (XPicture p : pictures)
            p.redraw(xgui.batcher);
        for (XButton b : buttons)
            b.redraw();
        for (XLabel l : labels)
            l.redraw(xgui.batcher);
    }
}
