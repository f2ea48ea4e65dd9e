/*
 * Holds the current tip, starting at One, and advances it in a cycle.
 */
package ru.tallefen.boxpairsglob.model;

public class TipsController {
    TipMessage currentTipMessage;

    public TipsController() {
        this.currentTipMessage = TipMessage.One;
    }

    /**
     * Advances before returning, so the first call gives Two, not One.
     */
    public TipMessage getNextTip() {
        currentTipMessage = currentTipMessage.getNext();
        return currentTipMessage;
    }

    public TipMessage getCurrentTip() {
        return currentTipMessage;
    }
}
