/*
 * Derives a status from the stored win count and, after a win, either records that the user is
 * willing to rate the app or opens the rate-app menu. Two stored flags record that consent and a
 * completed rating.
 */
package ru.tallefen.boxpairsglob.model;

import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.screen.MainGameScreen;
import ru.tallefen.boxpairsglob.settings.Storage;

public enum UserStatus {
    newUser, returnedOnSecondDayUser, oneLevelDoneUser, threeLevelDoneUser, fiveLevelDoneUser;

    /**
     * Only exact counts of 1 and 3 give a special status; 0, 2, 4 or 5 wins give newUser.
     */
    private static UserStatus calcUserStatus() {
        int wins = Storage.getIntParam(ActiveRes.winCount);
        UserStatus userStatus;
        if (wins == 1) {
            userStatus = oneLevelDoneUser;
        } else if (wins == 3) {
            userStatus = threeLevelDoneUser;
        } else {
            userStatus = newUser;
        }
        return userStatus;
    }

    /**
     * Called after each win. 1 win sets the consent flag, 3 wins try the menu and return, and 4 or
     * more wins reach the check below and try the menu after every win. 2 wins do nothing.
     */
    public static void processCurrentUserStatus() {
        switch (calcUserStatus()) {
            case newUser: {
                break;
            }
            case returnedOnSecondDayUser: {

                break;
            }
            case oneLevelDoneUser: {
                Storage.saveParam(ActiveRes.isUserWantRateApp, true);
                break;
            }
            case threeLevelDoneUser: {
                openRateMenuIfCan();
                return;
            }
            case fiveLevelDoneUser: {

                break;
            }
        }
        if (Storage.getIntParam(ActiveRes.winCount) > 3) {
            openRateMenuIfCan();
        }
    }

    /**
     * Opens the menu only when the user gave consent and has not rated yet; both flags are always
     * read.
     */
    private static void openRateMenuIfCan() {
        if (Storage.getBoolParam(ActiveRes.isUserWantRateApp) & !Storage.getBoolParam(ActiveRes.wasUserRatedApp)) {
            MainGameScreen.staticPanel.openRateAppMenu();
        }
    }

    public static void userDontWantRate() {
        // Clears the consent flag, which only a first win sets, so later wins no longer open the
        // menu.
        Storage.saveParam(ActiveRes.isUserWantRateApp, false);
    }

    public static void ratedApp() {
        // Once set, openRateMenuIfCan never opens the menu again.
        Storage.saveParam(ActiveRes.wasUserRatedApp, true);
    }
}
