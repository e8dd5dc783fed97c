/*
 * Dialog listener bound to one PlayerView and MediaPlayer: confirming forwards both, with the
 * BluetoothRequest the dialog passes in, to PlayerView.onDialogConfirm, and cancelling does
 * nothing.
 */
package ui.widget;

import android.media.MediaPlayer;

import app.dialog.MessageDialog;

import base.BluetoothRequest;

import com.galmedex.eztattooprinter.widget.PlayerView;

public final class PlayerCallback implements MessageDialog.Listener {
    public final PlayerView view;
    public final MediaPlayer player;

    public PlayerCallback(PlayerView view, MediaPlayer player) {
        this.view = view;
        this.player = player;
    }

    @Override
    public final void onConfirm(BluetoothRequest BluetoothRequest) {
        PlayerView.onDialogConfirm(view, player, BluetoothRequest);
    }

    @Override
    public void onCancel(BluetoothRequest BluetoothRequest) {
    }
}
