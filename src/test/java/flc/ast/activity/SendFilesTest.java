/*
 * Tests the send screen from selecting items to a client receiving them. openSendScreen fills the
 * fake media store with two photos, no videos and four contact rows, clears the shared selection,
 * and waits until SendFileActivity has loaded. The first test toggles the select-all buttons and
 * returns results from the photo and contact pickers. The second test checks when confirming
 * starts nothing, then connects a socket to the hotspot server and reads every item. The third
 * closes the QR screen before any client connects and checks that the hotspot, the queue and the
 * port are all released.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.file.transfer.FileSendActivity;
import com.valtaza.file.transfer.core.TransferableSendManager;
import com.valtaza.radio.HotSpotRadio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.DataInputStream;
import java.io.File;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.main.bean.ResourceItem;
import app.main.bean.TransferItemManager;
import flc.ast.Phone;
import flc.ast.Screens;
import wech.rywwi.zhegby.R;

/** Sending photos, videos and contacts to another phone, from the send screen on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendFilesTest {
    /**
     * Kept so the send test can compare the received bytes with the files on disk.
     */
    private File photo1, photo2;

    private SendFileActivity openSendScreen() throws Exception {
        photo1 = Phone.photo("one.png", 30, 30);
        photo2 = Phone.photo("two.png", 60, 60);
        Phone.media(false, photo1, photo2);
        // An empty video table, which the screen shows as "0/0".
        Phone.media(true);
        // Of the four rows only Ann/123 and Bob/456 have both a name and a phone; the "2/2" count
        // and the received CSV show that rows with an empty name or phone are left out.
        Phone.contacts("Ann", "123", "", "555", "Bob", "456", "Nobody", "");
        TransferItemManager.getInstance().resultList.clear(); // a new process: no earlier screen's picks
        SendFileActivity send = Robolectric.buildActivity(SendFileActivity.class).setup().get();
        TextView time = send.findViewById(R.id.tvSendFileTime);
        // The screen loads in the background; the time text appearing is used as the sign that
        // loading is done.
        Phone.waitFor(() -> time.getText().length() > 0);
        return send;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsCountsTogglesAndPicksOnTheTwoPickerScreens() throws Exception {
        SendFileActivity send = openSendScreen();
        // Every loaded item starts selected, so the result list holds 2 contacts plus 2 photos, 4
        // in all.
        assertEquals("2/2", text(send, R.id.tvMailListCount));
        assertEquals("2/2", text(send, R.id.tvPictureCount));
        assertEquals("0/0", text(send, R.id.tvVideoCount));
        assertEquals(4, send.mResultBeanList.size());
        System.out.println("send screen: " + Screens.texts(send.getWindow().getDecorView()));
        Screens.shot(send, "send_file");

        // Select-all toggles: with all photos selected it clears them (0/2, 2 results left), and a
        // second tap selects them again (4 results).
        send.findViewById(R.id.ivPictureSelectAll).performClick();
        assertEquals("0/2", text(send, R.id.tvPictureCount));
        assertFalse(send.findViewById(R.id.ivPictureSelectAll).isSelected());
        assertEquals(2, send.mResultBeanList.size());
        send.findViewById(R.id.ivPictureSelectAll).performClick();
        assertEquals(4, send.mResultBeanList.size());

        send.findViewById(R.id.llSendFilePicture).performClick();
        // Robolectric records the started intent instead of launching it, so the picker is built
        // by hand from that intent.
        Intent pick = shadowOf(send).getNextStartedActivity();
        SendResourceActivity photos = Robolectric.buildActivity(SendResourceActivity.class, pick).setup().get();
        assertEquals("Photos（2）", text(photos, R.id.tvSendResourceTitle));
        // Tapping the first, selected photo deselects it: the title drops from 2 to 1 and the
        // select-all label offers "Select all".
        Phone.tap(photos.findViewById(R.id.rvSendResource), 0, 0);
        assertEquals("Photos（1）", text(photos, R.id.tvSendResourceTitle));
        assertEquals("Select all", text(photos, R.id.tvSendResourceSelectAll));
        photos.findViewById(R.id.ivSendFileBack).performClick();
        // Feeds the picker's result back to the send screen as if the picker had returned, which
        // updates the count to 1/2.
        shadowOf(send).receiveResult(pick, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        assertEquals("1/2", text(send, R.id.tvPictureCount));

        send.findViewById(R.id.llSendFileMail).performClick();
        pick = shadowOf(send).getNextStartedActivity();
        SendMailActivity mail = Robolectric.buildActivity(SendMailActivity.class, pick).setup().get();
        // Select-all clears the two contacts first, so tapping row 1, Bob, leaves exactly one
        // selected.
        mail.findViewById(R.id.tvSendResourceSelectAll).performClick();
        assertEquals("Contacts（0）", text(mail, R.id.tvSelectedCount));
        Phone.tap(mail.findViewById(R.id.rvMailList), 1, 0);
        assertEquals("Contacts（1）", text(mail, R.id.tvSelectedCount));
        mail.findViewById(R.id.ivSendFileBack).performClick();
        shadowOf(send).receiveResult(pick, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        assertEquals("1/2", text(send, R.id.tvMailListCount));
        List<String> names = new ArrayList<>();
        for (ResourceItem item : send.mResultBeanList) names.add(item.name);
        // The result list keeps photos before contacts: the photo left selected and the contact
        // picked.
        assertEquals(List.of("two.png", "Bob"), names);
    }

    @Test
    public void confirmOpensTheQrAndSendsEverythingToTheFirstClient() throws Exception {
        SendFileActivity send = openSendScreen();
        // Clearing both select-alls leaves nothing selected, and confirming then starts nothing.
        send.findViewById(R.id.ivMailListSelectAll).performClick();
        send.findViewById(R.id.ivPictureSelectAll).performClick();
        send.findViewById(R.id.ivSendFileConfirm).performClick();
        assertNull(shadowOf(send).getNextStartedActivity());

        // With items selected and location permission granted, confirming starts nothing while
        // location is off and opens GetQrActivity once it is on.
        send.findViewById(R.id.ivPictureSelectAll).performClick();
        send.findViewById(R.id.ivMailListSelectAll).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) send.getSystemService(LocationManager.class)).setLocationEnabled(false);
        send.findViewById(R.id.ivSendFileConfirm).performClick();
        assertNull(shadowOf(send).getNextStartedActivity());
        shadowOf((LocationManager) send.getSystemService(LocationManager.class)).setLocationEnabled(true);
        send.findViewById(R.id.ivSendFileConfirm).performClick();
        Intent qr = shadowOf(send).getNextStartedActivity();
        assertEquals(GetQrActivity.class.getName(), qr.getComponent().getClassName());

        GetQrActivity qrScreen = Robolectric.buildActivity(GetQrActivity.class, qr).setup().get();
        // Building the QR screen starts the hotspot and shows a QR image before any client
        // connects.
        assertTrue(HotSpotRadio.isStarted());
        assertNotNull(((ImageView) qrScreen.findViewById(R.id.ivQr)).getDrawable());
        Screens.shot(qrScreen, "get_qr");
        Socket client = null;
        // Retries the connection up to 100 times, 20 ms apart, while the server socket comes up.
        for (int i = 0; i < 100 && client == null; i++) {
            try {
                client = new Socket("localhost", TransferableSendManager.PORT);
            } catch (java.io.IOException notYet) {
                Thread.sleep(20);
            }
        }
        // A connected client makes the QR screen start FileSendActivity.
        Phone.waitFor(() -> shadowOf(qrScreen).peekNextStartedActivity() != null);
        Intent sending = shadowOf(qrScreen).getNextStartedActivity();
        assertEquals(FileSendActivity.class.getName(), sending.getComponent().getClassName());

        ActivityController<FileSendActivity> sender = Robolectric.buildActivity(FileSendActivity.class, sending).setup();
        DataInputStream in = new DataInputStream(client.getInputStream());
        // The stream as read here is an int item count, then for each item a UTF kind, a UTF name,
        // a long length and that many bytes; 3 is the two photos plus one contacts file.
        assertEquals(3, in.readInt());
        for (File photo : new File[]{photo1, photo2}) {
            assertEquals("IMAGE", in.readUTF());
            assertEquals(photo.getName(), in.readUTF());
            byte[] bytes = new byte[(int) in.readLong()];
            in.readFully(bytes);
            assertArrayEquals(Files.readAllBytes(photo.toPath()), bytes);
        }
        assertEquals("CONTACT", in.readUTF());
        assertEquals("contacts.csv", in.readUTF());
        byte[] contacts = new byte[(int) in.readLong()];
        in.readFully(contacts);
        // Contacts arrive as one CSV file with a "name,phone" line for each complete row.
        assertEquals("Ann,123\nBob,456\n", new String(contacts, StandardCharsets.UTF_8));
        TextView progress = sender.get().findViewById(R.id.tvProgress);
        Phone.waitFor(() -> progress.getText().toString().equals("All sent"));
        // Destroying the sending screen after "All sent" stops the hotspot.
        sender.destroy();
        assertFalse(HotSpotRadio.isStarted());
        client.close();
    }

    @Test
    public void leavingTheQrScreenBeforeAClientClosesTheHotspot() throws Exception {
        SendFileActivity send = openSendScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) send.getSystemService(LocationManager.class)).setLocationEnabled(true);
        send.findViewById(R.id.ivSendFileConfirm).performClick();
        ActivityController<GetQrActivity> qr = Robolectric.buildActivity(GetQrActivity.class, shadowOf(send).getNextStartedActivity()).setup();
        // The two photos and the contacts file are queued before a client connects; destroying the
        // QR screen empties the queue and stops the hotspot.
        assertEquals(3, TransferableSendManager.getInstance().getTransferables().size());
        qr.destroy();
        assertFalse(HotSpotRadio.isStarted());
        assertTrue(TransferableSendManager.getInstance().getTransferables().isEmpty());
        // Binding a server socket to PORT succeeds only if the app has released it; otherwise this
        // throws and the test fails.
        new java.net.ServerSocket(TransferableSendManager.PORT).close();
    }
}
