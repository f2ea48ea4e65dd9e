package ru.tallefen.boxpairsglob.analytics;

import ru.tallefen.boxpairsglob.utils.TrCategory;

/**
 * Analytics actions. Each constant is tied to exactly one TrCategory through c(), so the category
 * never has to be passed separately.
 */
public enum TrAction {
    /**
     * Errors go under the error category. Handled exceptions get their own handledError category
     * below.
     */
    ErrorScreenLibGDX                   { @Override public TrCategory c() {return TrCategory.error; }},
    ErrorMusicLoad                      { @Override public TrCategory c() {return TrCategory.error; }},

    HandledSecurityException            { @Override public TrCategory c() {return TrCategory.handledError; }},
    HandledNullPointer                  { @Override public TrCategory c() {return TrCategory.handledError; }},

    /**
     * Reported as ads, not gameplay, even though it is a user click.
     */
    onClickMoreAppsFromSplashScr        { @Override public TrCategory c() {return TrCategory.ads; }},

    UserRateAppRun                      { @Override public TrCategory c() {return TrCategory.rate; }},

    UserDontWantBonusLevel              { @Override public TrCategory c() {return TrCategory.bonus; }},
    UserUseBonusLevel                   { @Override public TrCategory c() {return TrCategory.bonus; }},

    PayComplete                         { @Override public TrCategory c() {return TrCategory.payment; }},
    RemoveAdSuccess                     { @Override public TrCategory c() {return TrCategory.payment; }},
    /**
     * Counted as payment although it is granted for watching an ad.
     */
    CoinsForAdSuccessAdded              { @Override public TrCategory c() {return TrCategory.payment; }},

    AboutUserMessage                    { @Override public TrCategory c() {return TrCategory.message; }},

    ActivateLevelPack                   { @Override public TrCategory c() {return TrCategory.gameplay; }},
    OnNextTip                           { @Override public TrCategory c() {return TrCategory.gameplay; }},
    OpenTips                            { @Override public TrCategory c() {return TrCategory.gameplay; }},
    CloseTips                           { @Override public TrCategory c() {return TrCategory.gameplay; }},
    LeftMenuOpen                        { @Override public TrCategory c() {return TrCategory.gameplay; }},

    /**
     * Grouped under gameplay, while the similar OnClickRemoveAdwareBut is under settings.
     */
    OnClickNoAdsBut                     { @Override public TrCategory c() {return TrCategory.gameplay; }},

    GoToNextLevel                       { @Override public TrCategory c() {return TrCategory.gameplay; }},
    GoToLevel                           { @Override public TrCategory c() {return TrCategory.gameplay; }},
    GoToAbout                           { @Override public TrCategory c() {return TrCategory.gameplay; }},

    WinLevel                            { @Override public TrCategory c() {return TrCategory.gameplay; }},

    OnClickShareApp                     { @Override public TrCategory c() {return TrCategory.gameplay; }},
    OnClickUserDontWantRateApp          { @Override public TrCategory c() {return TrCategory.gameplay; }},

    TryXmasMahjong                      { @Override public TrCategory c() {return TrCategory.gameplay; }},

    BuyLevelForCoins                    { @Override public TrCategory c() {return TrCategory.gameplay; }},
    OpenDialogBuyLevelPack              { @Override public TrCategory c() {return TrCategory.gameplay; }},

    OnExit                              { @Override public TrCategory c() {return TrCategory.gameplay; }},


    OnClickChangeDiceTexture            { @Override public TrCategory c() {return TrCategory.settings; }},
    OnClickMoreAppsFromSettingsMenu     { @Override public TrCategory c() {return TrCategory.settings; }},
    OnClickRestorePurchases             { @Override public TrCategory c() {return TrCategory.settings; }},
    OnClickRemoveAdwareBut              { @Override public TrCategory c() {return TrCategory.settings; }},
    /**
     * The semicolon ends the constant list. Every new constant must override c() because it is
     * abstract.
     */
    ChangeMusic                         { @Override public TrCategory c() {return TrCategory.settings; }};


    /**
     * Returns the category this action is reported under.
     */
    public abstract TrCategory c();
}
