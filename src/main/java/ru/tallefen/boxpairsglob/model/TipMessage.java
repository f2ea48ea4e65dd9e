/*
 * Defines the tips in display order. Each constant gives its localized text by key through
 * Assets.bdl() and an action, which is blinking the main left button unless the constant overrides
 * it. getNext walks the constants in declaration order and wraps around.
 */
package ru.tallefen.boxpairsglob.model;

import ru.tallefen.boxpairsglob.utils.Assets;

public enum TipMessage {
    One {
        @Override
        public String getMessage() {
            return Assets.bdl().get("tipRmCubes");
        }

        @Override
        public TipAction getAction() {
            return TipAction.NoAction;
        }
    },
    Two {
        @Override
        public String getMessage() {
            return Assets.bdl().get("tipChMus");
        }
    },
    Tip1 {
        @Override
        public String getMessage() {
            return Assets.bdl().get("tipChLvl");
        }
    }, Tip3 {
        @Override
        public String getMessage() {
            return Assets.bdl().get("tipChLvlMus");
        }
    }, Tip4 {
        @Override
        public String getMessage() {
            return Assets.bdl().get("tipBuyLvlsForCoins");
        }
    }, Tip5 {
        @Override
        public String getMessage() {
            return Assets.bdl().get("tipBuyRemoveAds");
        }

        @Override
        public TipAction getAction() {
            return TipAction.BlinkNoAdButton;
        }
    }, Tip6 {
        @Override
        public String getMessage() {
            return Assets.bdl().get("tipShuffle");
        }

        @Override
        public TipAction getAction() {
            return TipAction.BlinkShuffleButton;
        }
    };

    /**
     * Every constant must supply its text, since this method has no default.
     */
    public abstract String getMessage();

    /**
     * Applies to Two, Tip1, Tip3 and Tip4; One, Tip5 and Tip6 override it.
     */
    public TipAction getAction() {
        return TipAction.BlinkMainLeftButton;
    }

    /**
     * The order of declaration is the tip sequence. After Tip6, the last constant, the next tip is
     * One.
     */
    public TipMessage getNext() {
        if (this.ordinal() < (values().length - 1)) {
            return values()[this.ordinal() + 1];
        } else {
            return values()[0];
        }
    }
}
