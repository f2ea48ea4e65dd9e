/*
 * Wraps an IabHelper billing session for the app. The constructor builds the helper from a public
 * key string resource and starts its asynchronous setup. On success the setup sets
 * Storage.isPurchaseActivated; on failure it reports an error event and shows a toast. Later calls
 * launch a purchase flow, forward activity results, consume a purchase or query owned items, all
 * through the same helper, so they only work once setup has finished successfully. Failures while
 * launching or querying the inventory are reported through Mahjong3DBoxGame.requestHandler instead
 * of being thrown.
 */
package ru.tallefen.boxpairsglob.financial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.example.android.trivialdrivesample.util.IabException;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;

import java.util.List;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.R;
import ru.tallefen.boxpairsglob.model.SkuOld;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;
import ru.tallefen.boxpairsglob.utils.TrCategory;

public class PaymentManager {

    Context context;
    IabHelper mHelper;
    /**
     * Passed to launchPurchaseFlow and handed back with the activity result, which lets the helper
     * recognise the result as its own in handleActivityResult.
     */
    final static int REQUEST_CODE = 505;

    public PaymentManager(final Context context) {
        this.context = context;
        mHelperSetup();
    }

    private void mHelperSetup() {
        String base64EncodedPublicKey = context.getString(R.string.base64EncPublicKey);
        mHelper = new IabHelper(context, base64EncodedPublicKey);

        mHelper.enableDebugLogging(false);

        // Setup completes asynchronously, so purchase calls made before the callback runs can
        // fail; launchPaymentProcedure catches that case as IllegalStateException.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Mahjong3DBoxGame.requestHandler.
                            trackEvent(TrCategory.error.name(), "lib auth error.",
                                    result.getMessage());
                    Toast.makeText(context, "Payments are not available. Sorry.", Toast.LENGTH_LONG).show();
                } else {
                    // Hooray, IAB is fully set up!
                    Storage.isPurchaseActivated = true;
                }

            }
        });

    }

    public void launchPaymentProcedure(SkuOld sku, IabHelper.OnIabPurchaseFinishedListener purchaseListener) {
        String whatSku = sku.name();
        try {
            // The stored context must be an Activity. A ClassCastException from this cast is not
            // among the caught types, so it would reach the caller.
            mHelper.launchPurchaseFlow((Activity) context, whatSku, REQUEST_CODE, purchaseListener);
        } catch(NullPointerException ex) {
            onPurchaseError(ex);
        } catch(IllegalStateException ex) {
            onPurchaseError(ex);
        }
    }

    /**
     * Sends the exception message and stack trace as an error event, then shows the player a
     * generic message.
     */
    private void onPurchaseError(Throwable ex) {
        Mahjong3DBoxGame.requestHandler.
                trackEvent(TrCategory.error.name(), "ErrorPayment", ex.getMessage()
                        + "stacktrace:" + Assets.stackTraceToString(ex));
        Mahjong3DBoxGame.requestHandler.showMessage("Sorry. Can't create purchase flow");
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true only when the helper recognised and handled the result. False means the
        // result belongs to another request or the helper was never built.
        if (mHelper == null) return false;
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by the billing helper
            return false;
        }
        else {
            return true;
        }

    }

    public void consume(Purchase purchase, IabHelper.OnConsumeFinishedListener consumeFinishedListener) {
        mHelper.consumeAsync(purchase, consumeFinishedListener);
    }

    /**
     * Asks for the SKU details as well as the owned items. Returns null after reporting an
     * IabException, so callers must check for null.
     */
    public Inventory restorePurchases(List<String> skus) {
        Inventory inventory = null;
        try {
            inventory = mHelper.queryInventory(true, skus);
        } catch (IabException e) {
            Mahjong3DBoxGame.requestHandler.
                    trackEvent(TrCategory.error.name(), "ErrorRestorePurchases", e.getMessage()
                            + "stacktrace:" + Assets.stackTraceToString(e));
            Mahjong3DBoxGame.requestHandler.showMessage("Sorry. Can't restore purchase");
        }
        return inventory;
    }
}
