/*
 * Exercises the social screens against app.server as a signed-in guest. Each test first creates
 * content, either through the UI or by direct HTTP calls. It then mounts a fresh DiscoverFragment
 * in Home's container and reads what the feed shows. setUp writes two small picture files whose
 * bytes the first test expects back from the server. feed() and count() wait on the posts adapter
 * inside the feed's ConcatAdapter. get() and post() call the server directly with the guest's
 * token, so the tests can compare what the server stored with what was sent.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import static com.galmedex.eztattooprinter.ui.loginorregister.LoginAndRegisterActivityTest.guest;
import static com.galmedex.eztattooprinter.ui.loginorregister.LoginAndRegisterActivityTest.token;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.model.UserInfoModel;
import com.galmedex.eztattooprinter.ui.activity.ChangeAvatarActivity;
import com.galmedex.eztattooprinter.ui.activity.CommentDetailsActivity;
import com.galmedex.eztattooprinter.ui.activity.HomeActivity;
import com.galmedex.eztattooprinter.ui.activity.SendMomentsActivity;
import com.galmedex.eztattooprinter.ui.adapter.CommentAdapter;
import com.galmedex.eztattooprinter.ui.adapter.MomentImageAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppStart;
import ui.list.ImageGridAdapter;

/**
 * The social screens, which the app hides: a moment posted on SendMomentsActivity (by its intent) shows in the
 * discover feed (DiscoverFragment, created by nothing, on the Home screen), whose row opens the comments; the
 * avatar upload and user update of ChangeAvatarActivity. A guest is signed in first.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @Rule
    public final AppStart app = new AppStart();
    /**
     * One plain OkHttp client for direct requests to the test server; it sends a token only where
     * post() adds the header.
     */
    private final OkHttpClient http = new OkHttpClient();
    private HomeActivity home;
    /**
     * Filled in setUp and read in the first test to compare against the pictures the server
     * returns.
     */
    private final File[] pictures = new File[2];

    @Before
    public void setUp() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < 2; i++) {
            pictures[i] = new File(dir, "stencil" + i + ".png");
            // Each file starts with the PNG signature bytes and differs in its fifth byte (0 or
            // 1), so the two uploads can be told apart when the bytes are compared.
            Files.write(pictures[i].toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', (byte) i, 1, 2, 3});
        }
        // The guest signs in before any social screen opens, and the returned HomeActivity is the
        // context for the intents below.
        home = guest(app);
    }

    @Test
    public void momentWithTwoPicturesIsInTheFeedWithThePicturesServed() throws Exception {
        SendMomentsActivity send = (SendMomentsActivity) app.launch(new Intent(home, SendMomentsActivity.class));
        View addCell = ((ImageGridAdapter.ImageViewHolder) send.recyclerView.findViewHolderForAdapterPosition(0)).imageView;
        // Position 0 is the add cell, and the condition passed with the tap is that two paths were
        // picked.
        app.tap(addCell, () -> send.imagePaths.size() == 2);
        // The first picture dragged past the second: its item moves with its path, as the preview reads it.
        app.settle(Duration.ofMillis(300));
        RecyclerView.ViewHolder first = send.recyclerView.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = send.recyclerView.findViewHolderForAdapterPosition(1);
        Object firstItem = send.imageItems.get(0);
        String firstPath = send.imagePaths.get(0);
        // The drag is driven through the helper's callbacks in the order a real drag calls them:
        // select, move onto the second holder, then clear.
        send.imageDragHelper.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        send.imageDragHelper.onMove(send.recyclerView, first, second);
        send.imageDragHelper.clearView(send.recyclerView, first);
        // After one swap, the first path sits at index 1 and the very same item object moved with
        // it, so paths and items stay paired.
        assertEquals(firstPath, send.imagePaths.get(1));
        assertSame(firstItem, send.imageItems.get(1));
        send.ideaEditText.setText("Two stencils");
        // The condition for publishing is that the screen finishes; feed(1) then waits for the
        // post to appear.
        app.tap(send.findViewById(R.id.publishBtn), send::isFinishing);

        View post = feedRow(feed(1), 0);
        // The post stands on the screen: across the feed from its left edge.
        assertEquals(0, post.getLeft());
        // A left edge of 0 and a width equal to the parent's means the row spans the whole feed.
        assertEquals(((View) post.getParent()).getWidth(), post.getWidth());
        RecyclerView row = post.findViewById(R.id.imageListView);
        List<String> urls = ((MomentImageAdapter) row.getAdapter()).getItems();
        assertEquals(2, urls.size());
        Set<String> served = new HashSet<>(), sent = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            served.add(Base64.getEncoder().encodeToString(get(urls.get(i).replaceFirst("^https?://[^/]+/", ""))));
            sent.add(Base64.getEncoder().encodeToString(Files.readAllBytes(pictures[i].toPath())));
        }
        // Sets of Base64 strings are compared, so the order in which the server lists the pictures
        // does not matter, only that both arrived byte for byte.
        assertEquals(sent, served);
    }

    @Test
    public void momentWithoutPictureNeedsTextThenTakesAComment() throws Exception {
        SendMomentsActivity send = (SendMomentsActivity) app.launch(new Intent(home, SendMomentsActivity.class));
        // With no picture and no text, the publish tap's condition is the cannot_be_empty toast,
        // and the screen stays open.
        app.tap(send.findViewById(R.id.publishBtn), () -> send.getString(R.string.cannot_be_empty).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());
        send.ideaEditText.setText("Words only");
        app.tap(send.findViewById(R.id.publishBtn), send::isFinishing);

        View post = feedRow(feed(1), 0);
        // No picture grid for a post without pictures.
        assertEquals(View.GONE, post.findViewById(R.id.imageListView).getVisibility());
        // Tapping the row itself opens the comments; the condition is that CommentDetailsActivity
        // is on top.
        app.tap(post, () -> app.top() instanceof CommentDetailsActivity);
        CommentDetailsActivity details = (CommentDetailsActivity) app.top();
        assertEquals("Words only", ((TextView) details.findViewById(R.id.messageTv)).getText().toString());
        ((TextView) details.findViewById(R.id.editTextMessage)).setText("Nice lines");
        RecyclerView comments = details.findViewById(R.id.commentExpandableListView);
        app.tap(details.findViewById(R.id.buttonSend), () -> comments.getAdapter().getItemCount() == 1);
        // The list was read back from the server after the send.
        assertEquals("Nice lines", ((CommentAdapter) comments.getAdapter()).getItems().get(0).getCommentsContent());
        // The header adds the comment count in parentheses, so after one comment it reads the
        // title followed by (1).
        assertEquals(details.getString(R.string.comment_details_title) + "(1)", ((TextView) details.findViewById(R.id.commentTv)).getText().toString());
    }

    @Test
    public void feedPagesPastTheFirstTenPosts() throws Exception {
        // Eleven posts go straight to the API, one more than a first page of ten, and post 1 is
        // created first.
        for (int i = 1; i <= 11; i++) {
            post("Activity/AddActivity", "{\"content\":\"post " + i + "\",\"imgUrl\":\"\"}");
        }
        // feed(10) returns once ten rows are loaded.
        DiscoverFragment feed = feed(10);
        RecyclerView list = feed.requireView().findViewById(R.id.recyclerView);
        list.scrollToPosition(9);
        // The count reaching 11 shows that scrolling to the tenth row loaded a further page.
        app.until(Duration.ofSeconds(10), () -> count(feed) == 11);
        list.scrollToPosition(10);
        app.settle(Duration.ofMillis(300));
        // The last position holds post 1, so the feed lists the newest posts first and the oldest
        // lands on the second page.
        assertEquals("post 1", ((TextView) feedRow(feed, 10).findViewById(R.id.messageTv)).getText().toString());
    }

    @Test
    public void newAvatarIsUploadedAndSetOnTheUser() throws Exception {
        // A user with only a name and sex set, passed under the key ChangeAvatarActivity exposes
        // through its Companion.
        UserInfoModel user = new Gson().fromJson("{\"userName\":\"Ann\",\"sex\":\"1\"}", UserInfoModel.class);
        Intent intent = new Intent(home, ChangeAvatarActivity.class).putExtra(ChangeAvatarActivity.Companion.getUSER_INFO_KEY(), user);
        ChangeAvatarActivity screen = (ChangeAvatarActivity) app.launch(intent);
        // The condition for this tap is that the screen finishes, waited on for at most ten
        // seconds.
        screen.findViewById(R.id.modificationTv).performClick();
        app.until(Duration.ofSeconds(10), screen::isFinishing);

        // The user info is read back from the server with the guest's token, so the check sees
        // what the server stored.
        JsonObject info = JsonParser.parseString(post("User/GetUserInfo", "{}")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("Ann", info.get("userName").getAsString());
        String avatar = info.get("avatar").getAsString();
        // What was uploaded is the crop of the picked PNG, a JPEG.
        byte[] served = get(avatar.replaceFirst("^https?://[^/]+/", ""));
        // 0xFF 0xD8 is the JPEG start marker, so only the first two bytes need comparing.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(served, 2));
    }

    /** The discover feed on the Home screen, once it shows at least n posts. */
    private DiscoverFragment feed(int n) throws Exception {
        DiscoverFragment feed = new DiscoverFragment();
        // commitNow attaches the fragment synchronously, so requireView works immediately; it
        // replaces whatever Home showed in fl_homes.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fl_homes, feed).commitNow();
        app.until(Duration.ofSeconds(10), () -> count(feed) >= n);
        // The short settle lets rows lay out so that feedRow can find their view holders.
        app.settle(Duration.ofMillis(300));
        return feed;
    }

    /** The posts the feed holds (its list is the posts followed by the load-state footer). */
    private static int count(DiscoverFragment feed) {
        ConcatAdapter list = (ConcatAdapter) ((RecyclerView) feed.requireView().findViewById(R.id.recyclerView)).getAdapter();
        // The first adapter holds the posts and the footer is a separate adapter, so the footer
        // row is not counted; before an adapter is set, the count is 0.
        return list == null ? 0 : list.getAdapters().get(0).getItemCount();
    }

    private View feedRow(DiscoverFragment feed, int position) {
        RecyclerView list = feed.requireView().findViewById(R.id.recyclerView);
        // Only rows that are laid out have a holder, so callers scroll and settle before asking
        // for one.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private byte[] get(String path) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(app.server.url() + path).build()).execute()) {
            // The path is the assertion message, naming the file that did not come back with
            // status 200.
            assertEquals(path, 200, response.code());
            return response.body().bytes();
        }
    }

    private String post(String api, String json) throws Exception {
        // Requests act as the signed-in guest by sending token() in the token header.
        Request request = new Request.Builder().url(app.server.url() + api).header("token", token())
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = http.newCall(request).execute()) {
            // The body is returned as text whatever the status code, for the caller to parse.
            return response.body().string();
        }
    }
}
