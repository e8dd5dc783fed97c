/*
 * Callback that receives a Results.Result when an operation produces one.
 */
package app.media2;

public interface ResultListener {
    void onResult(Results.Result result);
}
