/*
 * Lists analytics actions as constant-specific class bodies. Callers get the category by calling
 * category() on a constant instead of passing it separately. The constants are grouped by the
 * TrCategory they return. That category type comes from the utils package.
 */
package ru.tallefen.boxpairsglob.analytics;

import ru.tallefen.boxpairsglob.utils.TrCategory;

/**
 * Analytics actions. Each constant is tied to exactly one TrCategory through category(), so the
 * category never has to be passed separately.
 */
public enum TrAction {
    /**
     * The two constants here report TrCategory.error.
     */
    ErrorScreenLibGDX                   { @Override public TrCategory category() {return TrCategory.error; }},
    ErrorMusicLoad                      { @Override public TrCategory category() {return TrCategory.error; }},

    /**
     * These report handledError rather than error, so handled exceptions are kept apart from the
     * two error actions above.
     */
    HandledSecurityException            { @Override public TrCategory category() {return TrCategory.handledError; }},
    HandledNullPointer                  { @Override public TrCategory category() {return TrCategory.handledError; }},

    /**
     * The only constant in the ads category.
     */
    onClickMoreAppsFromSplashScr        { @Override public TrCategory category() {return TrCategory.ads; }},

    /**
     * The category is set per constant, not by name. UserRateAppRun reports rate, while
     * OnClickUserDontWantRateApp further down reports gameplay.
     */
    UserRateAppRun                      { @Override public TrCategory category() {return TrCategory.rate; }},

    /**
     * The two bonus actions.
     */
    UserDontWantBonusLevel              { @Override public TrCategory category() {return TrCategory.bonus; }},
    UserUseBonusLevel                   { @Override public TrCategory category() {return TrCategory.bonus; }},

    /**
     * The three payment actions, including the coins-for-ad one.
     */
    PayComplete                         { @Override public TrCategory category() {return TrCategory.payment; }},
    RemoveAdSuccess                     { @Override public TrCategory category() {return TrCategory.payment; }},
    CoinsForAdSuccessAdded              { @Override public TrCategory category() {return TrCategory.payment; }},

    AboutUserMessage                    { @Override public TrCategory category() {return TrCategory.message; }},

    /**
     * From here through OnExit, all sixteen constants return TrCategory.gameplay.
     */
    ActivateLevelPack                   { @Override public TrCategory category() {return TrCategory.gameplay; }},
    OnNextTip                           { @Override public TrCategory category() {return TrCategory.gameplay; }},
    OpenTips                            { @Override public TrCategory category() {return TrCategory.gameplay; }},
    CloseTips                           { @Override public TrCategory category() {return TrCategory.gameplay; }},
    LeftMenuOpen                        { @Override public TrCategory category() {return TrCategory.gameplay; }},

    OnClickNoAdsBut                     { @Override public TrCategory category() {return TrCategory.gameplay; }},

    GoToNextLevel                       { @Override public TrCategory category() {return TrCategory.gameplay; }},
    GoToLevel                           { @Override public TrCategory category() {return TrCategory.gameplay; }},
    GoToAbout                           { @Override public TrCategory category() {return TrCategory.gameplay; }},

    WinLevel                            { @Override public TrCategory category() {return TrCategory.gameplay; }},

    OnClickShareApp                     { @Override public TrCategory category() {return TrCategory.gameplay; }},
    OnClickUserDontWantRateApp          { @Override public TrCategory category() {return TrCategory.gameplay; }},

    TryXmasMahjong                      { @Override public TrCategory category() {return TrCategory.gameplay; }},

    BuyLevelForCoins                    { @Override public TrCategory category() {return TrCategory.gameplay; }},
    OpenDialogBuyLevelPack              { @Override public TrCategory category() {return TrCategory.gameplay; }},

    OnExit                              { @Override public TrCategory category() {return TrCategory.gameplay; }},


    /**
     * The five settings actions run from here through ChangeMusic.
     */
    OnClickChangeDiceTexture            { @Override public TrCategory category() {return TrCategory.settings; }},
    OnClickMoreAppsFromSettingsMenu     { @Override public TrCategory category() {return TrCategory.settings; }},
    OnClickRestorePurchases             { @Override public TrCategory category() {return TrCategory.settings; }},
    OnClickRemoveAdwareBut              { @Override public TrCategory category() {return TrCategory.settings; }},
    /**
     * The semicolon ends the constant list. Every new constant must override category() because it
     * is abstract.
     */
    ChangeMusic                         { @Override public TrCategory category() {return TrCategory.settings; }};


    /**
     * Takes no arguments and returns the same category on every call. For example,
     * WinLevel.category() gives TrCategory.gameplay.
     */
    public abstract TrCategory category();
}
