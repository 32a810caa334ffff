/*
 * Packs several unrelated helpers into one class, where holder and count change meaning with the
 * constructor used. The helpers are a JPEG bitmap transcoder (format and quality), a pooled stream
 * copier (buffer pool and buffer size), a bottom sheet state setter, a billing call (client and
 * action code), a ring of recently recorded base apk paths, a chain of link error handlers tried
 * in turn, and a fixed-size record list. Each method casts holder to the type its own role needs,
 * so it must only be called on an instance built for that role.
 */
package app.glue;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.room.Entry;

import billing.BillingClientBase;
import billing.BillingResults;
import billing.OverrideCallback;
import billing.TestingBillingClient;

import bufferpool.BufferPool;
import bufferpool.LruBufferPool;

import bytes.ByteArrayHandle;

import checks.Checks;

import com.facebook.soloader.SoSource;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.internal.play_billing.zzr;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import options.DecodeOptions;

import records.PoolEntry;

import recovery.LinkErrorHandler;

import resource.ResourceHandle;

import transcode.Transcoder;

import viewaction.ViewAction;

import workmodel.SwitchTask;

public final class MultiRoleHandler implements LinkErrorHandler, ViewAction, zzr, Transcoder {
    /**
     * Only zza branches on this (6 versus anything else); every other method relies on the type of
     * holder instead.
     */
    public final int kind;
    /**
     * The path ring, the handler chain and the record list advance this as a running cursor; for
     * the other roles it is a fixed parameter set at construction.
     */
    public int count;
    public final Object holder;


    public MultiRoleHandler(int count, Entry[] entries, boolean[] flags) {
        this.kind = 4;
        this.count = count;
        this.holder = flags;
    }



    /**
     * Kind 1 prepares an empty five-slot path ring and kind 8 a 256-slot record array with count
     * left at its default 0. Kind 9 prepares a JPEG transcoder at quality 100, and any other kind
     * holds a one-element list containing null, with count 1.
     */
    public MultiRoleHandler(int kind) {
        this.kind = kind;

        switch (kind) {
            case 1: {
                this.holder = new String[5];
                this.count = 0;
                return;
            }

            case 8: {
                this.holder = new Object[256];
                return;
            }

            case 9: {
                Bitmap.CompressFormat format =
                        Bitmap.CompressFormat.JPEG;

                this.holder = format;
                this.count = 100;
                return;
            }

            default: {
                this.count = 1;
                this.holder = Collections.singletonList(null);
                return;
            }
        }
    }


    public MultiRoleHandler(Object holder, int kind) {
        this.kind = kind;
        this.count = 0;
        this.holder = holder;
    }


    public MultiRoleHandler(Object holder, int count, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.count = count;
    }


    /**
     * Sets up the stream copier, so copyStream borrows a 16384-byte buffer from this pool on each
     * call.
     */
    public MultiRoleHandler(LruBufferPool pool) {
        this.kind = 3;
        Checks.checkArgument(true);
        this.count = 16384;
        this.holder = pool;
    }

    @Override
    public ResourceHandle transcode(ResourceHandle resource, DecodeOptions decodeOptions) {

        Bitmap bitmap =
                (Bitmap) resource.get();

        ByteArrayOutputStream stream =
                new ByteArrayOutputStream();

        Bitmap.CompressFormat format =
                (Bitmap.CompressFormat) this.holder;

        int quality =
                this.count;

        // Compression reads the bitmap, so the resource is recycled only afterwards; the returned
        // handle carries just the compressed bytes.
        bitmap.compress(format, quality, stream);

        resource.recycle();

        byte[] output =
                stream.toByteArray();

        return new ByteArrayHandle(output);
    }

    public void copyStream(InputStream input, OutputStream output) throws IOException {

        BufferPool pool =
                (LruBufferPool) this.holder;

        int size =
                this.count;

        // The buffer is requested at count bytes, and each read is capped at count rather than at
        // the array's own length.
        byte[] buffer =
                (byte[]) pool.get(size);

        try {
            while (true) {

                // Example: a 40000-byte input with size 16384 might read 16384, 16384 and 7232
                // bytes, then -1. Short reads are fine because write uses the actual number read.
                int read =
                        input.read(buffer, 0, size);

                if (read == -1) {
                    break;
                }

                output.write(buffer, 0, read);
            }

        } finally {
            // The buffer goes back to the pool even when read or write throws.
            pool.release(buffer);
        }
    }

    @Override
    public boolean onPerformAction(View view) {

        BottomSheetBehavior behavior =
                (BottomSheetBehavior) this.holder;

        // count holds the target BottomSheetBehavior state, and returning true reports the action
        // as handled.
        behavior.setState(this.count);

        return true;
    }

    @Override
    public Object zza(zzp listener) {

        // Kind 6 schedules a reconnect task on the base client, and every other kind asks the
        // testing client's override service. Both paths return a label naming the operation.
        switch (this.kind) {
            case 6: {

                BillingClientBase client =
                        (BillingClientBase) this.holder;

                int code =
                        this.count;

                SwitchTask task =
                        new SwitchTask(10, client, listener, false);

                // count is passed as the second argument of schedule.
                client.schedule(task, code);

                return "reconnectIfNeeded";
            }

            default: {

                TestingBillingClient client =
                        (TestingBillingClient) this.holder;

                int code =
                        this.count;

                String action =
                        "QUERY_PRODUCT_DETAILS_ASYNC";

                try {

                    if (client.overrideService == null) {
                        // throw null raises a NullPointerException, which the catch below routes
                        // into the failure path when no override service is set.
                        throw null;
                    }

                    // Map the stored action code to the name the override service expects.
                    if (code != 2) {
                        // Example: count 4 passes the first two tests and yields CONSUME_ASYNC;
                        // any code outside 2 to 6 falls back to QUERY_PRODUCT_DETAILS_ASYNC.
                        if (code != 3) {
                            if (code != 4) {
                                if (code != 5) {
                                    if (code == 6) {
                                        action = "START_CONNECTION";

                                    } else {
                                        action = "QUERY_PRODUCT_DETAILS_ASYNC";
                                    }

                                } else {
                                    action = "IS_FEATURE_SUPPORTED";
                                }

                            } else {
                                action = "CONSUME_ASYNC";
                            }

                        } else {
                            action = "ACKNOWLEDGE_PURCHASE";
                        }

                    } else {
                        action = "LAUNCH_BILLING_FLOW";
                    }

                    String packageName =
                            client.context.getPackageName();

                    OverrideCallback callback =
                            new OverrideCallback(listener);

                    client.overrideService.zza(packageName, action, callback);

                } catch (Exception e) {

                    // On any exception the failure is recorded under code 28 and logged, and the
                    // listener is still answered with 0 on this path.
                    client.recordFailure(28,
                            zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION,
                            BillingResults.overrideFailure);

                    zzc.zzp(
                            "BillingClientTesting",
                            "An error occurred while retrieving billing override.",
                            e);

                    listener.zzb(0);
                }

                return "billingOverrideService.getBillingOverride";
            }
        }
    }

    public synchronized boolean recordBaseApkPath(String path) {

        // Scans every slot. Empty slots are null and never match, and a hit returns false without
        // logging or storing anything.
        String[] known =
                (String[]) this.holder;

        for (String item : known) {

            if (path.equals(item)) {
                return false;
            }
        }

        StringBuilder message =
                new StringBuilder();

        message.append("Recording new base apk path: ");
        message.append(path);
        message.append("\n");

        // The dump runs before the new path is stored, so the log lists earlier paths only; the
        // nested synchronized call re-enters the lock this thread already holds.
        this.dumpRecordedPaths(message);

        Log.w("SoLoader", message.toString());

        String[] paths =
                (String[]) this.holder;

        int length =
                paths.length;

        int index =
                this.count;

        // The paths array is used as a ring buffer of the most recent entries.
        int slot =
                index % length;

        // Example: with count 7 and five slots, the path lands in slot 2 and count becomes 8,
        // overwriting the entry stored when count was 2.
        paths[slot] = path;

        // count keeps growing past the array length and stands for the total ever recorded, which
        // dumpRecordedPaths reports.
        this.count = index + 1;

        return true;
    }

    @Override
    public boolean tryLoadLibrary(
            UnsatisfiedLinkError error,
            SoSource[] paths) {

        // count is a cursor kept across calls, so each handler is tried at most once over the
        // object's life. A success leaves count just past that handler, so a later call resumes
        // with the next one.
        while (true) {

            int index =
                    this.count;

            LinkErrorHandler[] handlers =
                    (LinkErrorHandler[]) this.holder;

            // The limit of eight is fixed, so holder must have at least eight handlers; once all
            // eight have been tried, every call returns false at once.
            if (index >= 8) {
                return false;
            }

            // count is advanced before the call, so a handler that throws is still skipped next
            // time.
            this.count = index + 1;

            LinkErrorHandler handler =
                    handlers[index];

            if (handler.tryLoadLibrary(error, paths)) {
                return true;
            }
        }
    }

    public void addRecord(PoolEntry record) {

        int index =
                this.count;

        Object[] records =
                (Object[]) this.holder;

        int width =
                records.length;

        // Once the array is full (256 slots for kind 8), further records are dropped silently and
        // count stays at the length.
        if (index < width) {

            records[index] = record;

            this.count =
                    index + 1;
        }
    }

    public synchronized void dumpRecordedPaths(
            StringBuilder builder) {

        builder.append("Previously recorded ");

        // This total may exceed the five slots, but only the newest five are listed.
        int recorded =
                this.count;

        builder.append(recorded);

        builder.append(" base apk paths.");

        if (this.count > 0) {
            builder.append(" Most recent ones:");
        }

        int i = 0;

        while (true) {

            String[] records =
                    (String[]) this.holder;

            int total =
                    records.length;

            if (i >= total) {
                break;
            }

            // The walk runs from newest to oldest. With count 7 and five slots, i from 0 to 4
            // gives indices 6 down to 2, which are slots 1, 0, 4, 3 and 2.
            int index =
                    this.count - i - 1;

            // A negative index means fewer paths were recorded than there are slots; with count 2,
            // only indices 1 and 0 are printed.
            if (index >= 0) {

                int slot =
                        index % records.length;

                String path =
                        records[slot];

                builder.append("\n");
                builder.append(path);

                File file =
                        new File(path);

                String exists;

                // Each listed path is checked on disk at dump time, so the note reflects the file
                // as it is now.
                if (file.exists()) {
                    exists = "exists";
                } else {
                    exists = "does not exist";
                }

                builder.append(" (");
                builder.append(exists);
                builder.append(")");
            }

            i = i + 1;
        }

        return;
    }
}
