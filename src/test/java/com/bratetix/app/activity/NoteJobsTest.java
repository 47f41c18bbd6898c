/*
 * Drives the notes feature under Robolectric. It covers the notes-tab feed, a note's detail with
 * likes, favourites, comments, replies, sharing and deletion, the comment and follow screens,
 * profiles and the intro editor, picture and video publishing with the location picker, and the
 * video playback screen. Static helpers reach each screen by the taps a user makes and stand in
 * for the device's gallery picker, its files and its media store. Each change is checked on screen
 * and in the stub server's store through server() or find(). Work done on other threads is awaited
 * with waitFor before its result is read.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bratetix.app.fragment.MainFragment4;
import com.bratetix.base.dialog.AnimateProgressDialog;
import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import stubserver.StubServer;

/** Notes / posts & video jobs (N1-N13), each from the program's start. */
public class NoteJobsTest extends AppTest {

    /** The notes tab: the home page's second tab. */
    static View notesTab() {
        // Clicking vNav2 switches the main screen to the tab hosted by MainFragment4, whose view
        // holds the feed and the send-note button.
        MainActivity main = openMain();
        click(main, R.id.vNav2);
        return fragmentView(main, MainFragment4.class);
    }

    /** The notes feed. */
    static RecyclerView feed() {
        // Each call goes through notesTab and so through openMain again, which means the list
        // belongs to a freshly opened notes tab.
        return notesTab().findViewById(R.id.rvList);
    }

    /** The publish screen the user picks on the notes tab: "send note", then picture or video. */
    static <A extends Activity> A publish(Class<A> type, int choice) {
        tap(notesTab().findViewById(R.id.tvSendNote));
        // choice is a view id in the publish choice dialog, R.id.ivPic or R.id.ivVideo, and it
        // decides which screen follows.
        tapDialog(choice);
        return follow(type);
    }

    /** A file on the device, as a gallery holds it. */
    static File deviceFile(String name, byte[] bytes) throws Exception {
        // The file is written under the app's external files directory so the publishing code can
        // open it by absolute path, as it would a gallery file.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** The picker's answer: the activity started for a result gets the picked files under the key that picker returns. */
    static void pick(Activity screen, int addTile, String key, File file) {
        // The add tile is looked for in the grid's first child, so this works only while that
        // child holds the tile. The tap must start the picker, which nextStarted returns.
        tap(((RecyclerView) screen.findViewById(R.id.rvList)).getChildAt(0).findViewById(addTile));
        Intent request = nextStarted();
        assertNotNull("no picker was opened", request);
        ArrayList<String> picked = new ArrayList<>(List.of(file.getAbsolutePath()));
        // The result is delivered to the screen as if the started picker had returned RESULT_OK
        // with one path under key: "PICS" for pictures and "VIDEOS" for videos in these tests.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(key, picked));
        // settle lets the screen process the result before the caller reads its grid.
        settle();
    }

    /**
     * The phone's media store. Robolectric's fake refuses the generic "image/*" type that a device's
     * media provider takes for a picture; this one passes it on as a JPEG picture.
     */
    static void deviceMediaStore() {
        // The existing fake provider for external images is kept, and every call except insert is
        // forwarded to it unchanged.
        ContentProvider fake = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ContentProvider store = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return fake.query(u, p, s, a, o); }
            @Override public String getType(Uri u) { return fake.getType(u); }
            @Override public int delete(Uri u, String s, String[] a) { return fake.delete(u, s, a); }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return fake.update(u, v, s, a); }
            @Override public ParcelFileDescriptor openFile(Uri u, String m) throws FileNotFoundException { return fake.openFile(u, m); }
            @Override public Uri insert(Uri u, ContentValues v) {
                if ("image/*".equals(v.getAsString(MediaStore.MediaColumns.MIME_TYPE))) v.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                return fake.insert(u, v);
            }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // attachInfo binds the wrapper to the media authority. Registering it under that authority
        // sends resolver calls for media URIs to the wrapper, which then forwards them to the
        // fake.
        store.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
    }

    /** What the server serves at an address it handed out. */
    static byte[] read(String url) throws Exception {
        // try-with-resources closes the stream even if reading fails. The whole body is returned
        // so it can be compared byte for byte with what was uploaded.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A note opened from the feed. */
    static NoteDetailActivity note(String title) {
        tap(rowShowing(feed(), title));
        return follow(NoteDetailActivity.class);
    }

    /** The edit screen of the signed-in user's own picture note "My first note", from its detail's menu. */
    static PublishPicActivity editMyFirstNote() {
        // ivMore opens the note's menu, and its tvEdit starts PublishPicActivity with the note's
        // fields filled in, as n3_editOwnPictureNote checks on the title.
        click(note("My first note"), R.id.ivMore);
        tapDialog(R.id.tvEdit);
        return follow(PublishPicActivity.class);
    }

    /** The member's own profile: Me tab, then the profile entry. */
    static UserinfoActivity myProfile() {
        // llMyNote on the Me tab leads to the signed-in member's own profile, not to another
        // user's.
        click(openMeTab(), R.id.llMyNote);
        return follow(UserinfoActivity.class);
    }

    /** The note list of the page a ViewPager2 shows. */
    static RecyclerView page(ViewPager2 vp) {
        return pageView(vp).findViewById(R.id.rvList);
    }

    static View pageView(ViewPager2 vp) {
        // A ViewPager2's first child is its internal RecyclerView. The current page's view is
        // looked up there by position and is null until that page has been laid out.
        RecyclerView pages = (RecyclerView) vp.getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(vp.getCurrentItem());
    }

    static boolean server(String list, String field, Object value, String field2, Object value2) {
        for (JsonObject o : StubServer.store().where(list, field, value)) {
            // value2 is compared as a string with the field's text, so the int 1001 matches the
            // stored value either way. The method returns true at the first filtered record that
            // matches, and false when none does.
            if (String.valueOf(value2).equals(o.get(field2).getAsString())) return true;
        }
        return false;
    }

    @Test
    public void n1_browseFeedAndLike() {
        signIn();
        RecyclerView feed = feed();
        View tea = rowShowing(feed, "Tea village weekend", "Tom", "Hangzhou");
        assertFalse(tea.findViewById(R.id.ivLike).isSelected());
        tap(tea.findViewById(R.id.llLike));
        // Liking must write a likes record pairing post 3002 with user 1001 and select the heart
        // on the freshly found row.
        assertTrue(server("likes", "postid", "3002", "userid", 1001));
        assertTrue(rowShowing(feed, "Tea village weekend").findViewById(R.id.ivLike).isSelected());
        // ivVideo marks a video post and must be visible on the video note's row.
        assertEquals(View.VISIBLE, rowShowing(feed, "Night cruise on the canal").findViewById(R.id.ivVideo).getVisibility());
        tap(rowShowing(feed, "Morning walk by the lake"));
        // The detail receives the post id as a String extra, "3001", and not as an int.
        assertEquals("3001", follow(NoteDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void n1_unlikeInFeedThenLikeAgain() {
        signIn();
        RecyclerView feed = feed();
        // In the stub data the signed-in member already likes this post, so the first tap removes
        // the like and the second restores it.
        assertTrue(rowShowing(feed, "Morning walk by the lake").findViewById(R.id.ivLike).isSelected());
        tap(rowShowing(feed, "Morning walk by the lake").findViewById(R.id.llLike));
        assertFalse(server("likes", "postid", "3001", "userid", 1001));
        assertFalse(rowShowing(feed, "Morning walk by the lake").findViewById(R.id.ivLike).isSelected());
        tap(rowShowing(feed, "Morning walk by the lake").findViewById(R.id.llLike));
        assertTrue(server("likes", "postid", "3001", "userid", 1001));
        assertTrue(rowShowing(feed, "Morning walk by the lake").findViewById(R.id.ivLike).isSelected());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the share card's PNG thumbnail is compressed as on a phone
    public void n6_readNoteLikeCollectComment() throws Exception {
        signIn();
        NoteDetailActivity a = note("Morning walk by the lake");
        String shown = textOf(a);
        assertTrue(shown, shown.contains("Got there at 6:30") && shown.contains("Lily") && shown.contains("Hangzhou"));
        RecyclerView comments = a.findViewById(R.id.rvList);
        // the replies load on the screen's own threads
        waitFor(() -> listText(comments).contains("Beautiful! What time is sunrise there?") && listText(comments).contains("Around 6:40 this month."));
        assertTrue(a.findViewById(R.id.ivLike).isSelected());
        click(a, R.id.ivLike);
        assertFalse(server("likes", "postid", "3001", "userid", 1001));
        assertFalse(a.findViewById(R.id.ivLike).isSelected());
        click(a, R.id.ivFav);
        assertTrue(server("collects", "postid", "3001", "userid", 1001));
        // The favourite count reads 1 once the collect record exists.
        assertEquals("1", textOf(a.findViewById(R.id.tvFavNum)).trim());
        click(a, R.id.ivComment);
        type(a, R.id.etComment, "Going there next week!");
        click(a, R.id.tvSend);
        assertTrue(server("comments", "postid", "3001", "content", "Going there next week!"));
        waitFor(() -> listText(comments).contains("Going there next week!") && listText(comments).contains("Around 6:40 this month."));
        // Tapping reply on a reply row must answer within that thread, so the new record carries
        // parentcommentid 4101.
        tap(rowWithText(comments, "Reply to Tom: Around 6:40 this month.").findViewById(R.id.tvReply));
        type(a, R.id.etComment, "Thanks, we will be there by 6:30.");
        click(a, R.id.tvSend);
        assertTrue(server("comments", "parentcommentid", "4101", "content", "Thanks, we will be there by 6:30."));
        waitFor(() -> listText(comments).contains("Thanks, we will be there by 6:30."));
        // The share card opens the note's page in the mini program.
        dropStarted();
        // The shared payload's path must open this note's detail page by id 3001.
        click(a, R.id.ivShare);
        assertEquals("/subNotice/travel/detail?id=3001", sharedToWeChat().getString("_wxminiprogram_path"));
    }

    @Test
    public void n6_deleteOwnNoteAfterConfirm() {
        signIn();
        NoteDetailActivity a = note("My first note");
        click(a, R.id.ivMore);
        // Choosing delete only opens a confirmation, so the post must still exist until tvOk is
        // tapped. Then it is gone and the detail closes.
        tapDialog(R.id.tvDelete);
        assertNotNull(StubServer.store().find("posts", "id", "3004"));
        tapDialog(R.id.tvOk);
        assertNull(StubServer.store().find("posts", "id", "3004"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void n7_allCommentsAndReply() {
        signIn();
        NoteDetailActivity d = note("Tea village weekend");
        click(d, R.id.tvCommentAll);
        NoteCommentsActivity a = follow(NoteCommentsActivity.class);
        String all = listText(a.findViewById(R.id.rvList));
        assertTrue(all, all.contains("Which village is this?") && all.contains("Meijiawu, about 20 minutes from the lake.")
                && all.contains("Go early, the buses fill up by 9."));
        tap(rowShowing(a.findViewById(R.id.rvList), "Is it busy at weekends?").findViewById(R.id.tvReply));
        EditText input = a.findViewById(R.id.etInput);
        // Tapping reply on a comment puts the comment author's name into the input's hint.
        assertEquals("Reply to Lily", input.getHint().toString());
        input.setText("Saturdays are busy, Sundays less so.");
        // The comment is sent through the keyboard's send action instead of a button, and settle
        // lets the request and list refresh finish.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertTrue(server("comments", "parentcommentid", "4106", "content", "Saturdays are busy, Sundays less so."));
        assertTrue(listText(a.findViewById(R.id.rvList)).contains("Saturdays are busy, Sundays less so."));
    }

    @Test
    public void n9_authorProfileFollowAndUnfollow() {
        signIn();
        click(note("Tea village weekend"), R.id.ivAvatar);
        UserinfoActivity a = follow(UserinfoActivity.class);
        assertEquals("Tom", textOf(a.findViewById(R.id.tvName)).trim());
        // The profile's pager shows the author's own notes on its current page.
        assertTrue(listText(page(a.findViewById(R.id.vp))).contains("Tea village weekend"));
        assertEquals("Follow", textOf(a.findViewById(R.id.tvFollow)).trim());
        click(a, R.id.tvFollow);
        assertTrue(server("follows", "userid", 1001, "target", 1003));
        assertEquals("Following", textOf(a.findViewById(R.id.tvFollow)).trim());
        // Following raises the author's fan count to 1.
        assertEquals("1", textOf(a.findViewById(R.id.tvFanNum)).trim());
        click(a, R.id.tvFollow);
        // Tapping Following again only asks for confirmation: the follow record stays until tvOk,
        // and then the server drops it.
        assertTrue(server("follows", "userid", 1001, "target", 1003));
        tapDialog(R.id.tvOk);
        assertFalse(server("follows", "userid", 1001, "target", 1003));
        assertEquals("Follow", textOf(a.findViewById(R.id.tvFollow)).trim());
    }

    @Test
    public void n10_followingAndFansLists() {
        signIn();
        UserinfoActivity me = myProfile();
        click(me, R.id.llFollow);
        UserFollowActivity following = follow(UserFollowActivity.class);
        // The row must show both the user and the Following state, so the tap is an unfollow that
        // needs the dialog's confirm.
        tap(rowShowing(following.findViewById(R.id.rvList), "Lily", "Following").findViewById(R.id.tvFollow));
        tapDialog(R.id.tvOk);
        assertFalse(server("follows", "userid", 1001, "target", 1002));
        // Finishing the following list returns to the profile, from which the fans list is then
        // opened.
        following.finish();
        click(me, R.id.llFan);
        UserFanActivity fans = follow(UserFanActivity.class);
        // The same user, now unfollowed, appears in the fans list with a Follow button, and
        // tapping it follows back without any confirmation.
        tap(rowShowing(fans.findViewById(R.id.rvList), "Lily", "Follow").findViewById(R.id.tvFollow));
        assertTrue(server("follows", "userid", 1001, "target", 1002));
        rowShowing(fans.findViewById(R.id.rvList), "Lily", "Following");
    }

    @Test
    public void n11_editIntro() {
        signIn();
        click(myProfile(), R.id.tvEdit);
        EditIntroActivity a = follow(EditIntroActivity.class);
        EditText text = a.findViewById(R.id.etContent);
        assertEquals("Slow travel, good food.", text.getText().toString());
        text.setText("");
        click(a, R.id.tvConfirm);
        // An empty intro is refused with a toast whose text equals the field's hint.
        assertEquals(text.getHint().toString(), toastText());
        text.setText("Mountains in spring, lakes in autumn.");
        // The counter shows characters used out of 100, and the new intro is 37 characters long: 9
        // + 1 + 2 + 1 + 7 + 1 + 5 + 1 + 2 + 1 + 7.
        assertEquals("37/100", textOf(a.findViewById(R.id.tvContentLength)).trim());
        click(a, R.id.tvConfirm);
        assertEquals("Mountains in spring, lakes in autumn.", StubServer.store().find("users", "customerId", 1001).get("summary").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void n12_myNotes() {
        signIn();
        MyNoteActivity a = fromMe("My notes", MyNoteActivity.class);
        String own = listText(page(a.findViewById(R.id.vp)));
        assertTrue(own, own.contains("My first note") && !own.contains("Tea village weekend"));
        tapText(a.findViewById(R.id.rvTag), "Favourites");
        // The first line of the favourites page must be the favourited note's title.
        assertEquals("Tea village weekend", listText(page(a.findViewById(R.id.vp))).split("\n")[0]);
        tapText(a.findViewById(R.id.rvTag), "Likes");
        RecyclerView liked = page(a.findViewById(R.id.vp));
        assertTrue(listText(liked).contains("Morning walk by the lake"));
        tap(rowShowing(liked, "Morning walk by the lake"));
        assertEquals("3001", follow(NoteDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void n2_choosePublish() {
        View tab = notesTab();
        tap(tab.findViewById(R.id.tvSendNote));
        // Before signing in, the send button must lead to the login screen instead of the choice
        // dialog.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        signIn();
        tap(tab.findViewById(R.id.tvSendNote));
        tapDialog(R.id.ivVideo);
        follow(PublishVideoActivity.class);
        tap(tab.findViewById(R.id.tvSendNote));
        tapDialog(R.id.ivPic);
        follow(PublishPicActivity.class);
    }

    @Test
    public void n3_publishPictureNote() throws Exception {
        signIn();
        PublishPicActivity a = publish(PublishPicActivity.class, R.id.ivPic);
        byte[] photo = "a photo from the gallery".getBytes();
        pick(a, R.id.ivAdd, "PICS", deviceFile("IMG_0001.jpg", photo));
        type(a, R.id.etTitle, "Sunset at the pier");
        type(a, R.id.etContent, "Golden light over the water.");
        click(a, R.id.tvPublish);
        // Publishing before the clause box is ticked is refused with the agreement tip.
        assertEquals(a.getString(R.string.Login_txt_agree_tip), toastText());
        click(a, R.id.ivClauseStatus);
        click(a, R.id.tvPublish);
        // The progress dialog shown while publishing must not close on a touch outside it.
        Dialog loading = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AnimateProgressDialog).findFirst().get();
        assertFalse(shadowOf(loading).isCancelableOnTouchOutside());
        waitFor(() -> StubServer.store().find("posts", "title", "Sunset at the pier") != null);
        JsonObject post = StubServer.store().find("posts", "title", "Sunset at the pier");
        assertEquals(1001, post.get("userid").getAsInt());
        String img = post.getAsJsonArray("imgs").get(0).getAsString();
        // The stored URL ends in "-IMG_0001.jpg" after a prefix, and reading it back must return
        // exactly the picked bytes.
        assertTrue(img, img.endsWith("-IMG_0001.jpg"));
        assertTrue(Arrays.equals(photo, read(img)));
        waitFor(a::isFinishing);
    }

    @Test
    public void n3_editOwnPictureNote() throws Exception {
        signIn();
        PublishPicActivity a = editMyFirstNote();
        EditText title = a.findViewById(R.id.etTitle);
        assertEquals("My first note", title.getText().toString());
        title.setText("My first note, edited");
        click(a, R.id.ivClauseStatus);
        click(a, R.id.tvPublish);
        waitFor(a::isFinishing);
        JsonObject post = StubServer.store().find("posts", "id", "3004");
        assertEquals("My first note, edited", post.get("title").getAsString());
        // Editing without picking new pictures must keep the post's two existing image URLs in
        // their order.
        assertTrue(post.getAsJsonArray("imgs").get(0).getAsString().endsWith("/img/post-3004-1.png"));
        assertTrue(post.getAsJsonArray("imgs").get(1).getAsString().endsWith("/img/post-3004-2.png"));
    }

    /** The server refuses a blank note; publishing again sends each picture once. */
    @Test
    public void n3_publishAgainAfterARefusalSendsEachPictureOnce() {
        signIn();
        PublishPicActivity a = editMyFirstNote();
        // A single space in title and content gets past the screen, but the server refuses the
        // note, so the screen stays open.
        type(a, R.id.etTitle, " ");
        type(a, R.id.etContent, " ");
        click(a, R.id.ivClauseStatus);
        click(a, R.id.tvPublish);
        assertFalse(a.isFinishing());
        type(a, R.id.etTitle, "My first note, again");
        click(a, R.id.tvPublish);
        waitFor(a::isFinishing);
        // The second publish must leave exactly the two existing pictures, with no extra copy
        // added for the refused attempt.
        assertEquals(2, StubServer.store().find("posts", "id", "3004").getAsJsonArray("imgs").size());
    }

    @Test
    public void n4_publishVideoNote() throws Exception {
        signIn();
        PublishVideoActivity a = publish(PublishVideoActivity.class, R.id.ivVideo);
        byte[] clip = "a short clip from the gallery".getBytes();
        File video = deviceFile("VID_0001.mp4", clip);
        // For this path, the shadow retriever serves a 32 by 18 frame at time 1 and a duration of
        // 8000 ms, so the screen can build a cover and read the clip's length.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        pick(a, R.id.ivAdd, "VIDEOS", video);
        RecyclerView grid = a.findViewById(R.id.rvList);
        // The cover thumbnail becomes visible only after the frame has been read on another
        // thread.
        waitFor(() -> grid.getChildCount() == 1 && grid.getChildAt(0).findViewById(R.id.ivPic).getVisibility() == View.VISIBLE);
        click(a, R.id.tvPublish);
        assertEquals(a.getString(R.string.Login_txt_agree_tip), toastText());
        click(a, R.id.ivClauseStatus);
        click(a, R.id.tvPublish);
        // With the clause ticked but title and content still empty, publishing is refused with a
        // second, different toast.
        assertEquals(a.getString(R.string.activity_publish_pic_9), toastText());
        type(a, R.id.etTitle, "Boats at dusk");
        type(a, R.id.etContent, "Eight seconds of calm.");
        click(a, R.id.tvPublish);
        waitFor(() -> StubServer.store().find("posts", "title", "Boats at dusk") != null);
        JsonObject post = StubServer.store().find("posts", "title", "Boats at dusk");
        // The video note is stored with photo_type "2", its clip under vod, and a .jpg cover as
        // its first image.
        assertEquals("2", post.get("photo_type").getAsString());
        String vod = post.get("vod").getAsString();
        assertTrue(vod, vod.endsWith("-VID_0001.mp4"));
        assertTrue(Arrays.equals(clip, read(vod)));
        assertTrue(post.getAsJsonArray("imgs").get(0).getAsString().endsWith(".jpg"));
        waitFor(a::isFinishing);

        // The new note is opened from the feed and edited without picking a new video.
        click(note("Boats at dusk"), R.id.ivMore);
        tapDialog(R.id.tvEdit);
        PublishVideoActivity edit = follow(PublishVideoActivity.class);
        type(edit, R.id.etTitle, "Boats at dusk, edited");
        click(edit, R.id.ivClauseStatus);
        click(edit, R.id.tvPublish);
        waitFor(edit::isFinishing);
        // Editing must keep the uploaded video's URL rather than replace it.
        assertEquals(vod, StubServer.store().find("posts", "title", "Boats at dusk, edited").get("vod").getAsString());
    }

    @Test
    public void n5_afterLocationSettingsPickSearchedPlace() throws Exception {
        signIn();
        // Permission is granted but location is switched off, so the location screen must prompt
        // the user to open the system settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager device = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        device.setLocationEnabled(false);
        PublishPicActivity note = publish(PublishPicActivity.class, R.id.ivPic);
        click(note, R.id.tvLocation);
        // buildActivity on the started intent returns a controller, which the test needs to pause
        // and resume the screen later.
        ActivityController<LocationSelectActivity> screen = Robolectric.buildActivity(LocationSelectActivity.class, nextStarted()).setup();
        tapDialog(R.id.tvOk);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());
        // back from the settings with location on; the fix is on the lake's north shore in Hangzhou
        device.setLocationEnabled(true);
        // Pausing and resuming mimic the return from settings, so the screen can react to location
        // now being on.
        screen.pause().resume();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2590);
        fix.setLongitude(120.1400);
        // The simulated fix drives the nearby list, which must show two places, each followed by
        // its address line.
        device.simulateLocation(fix);
        settle();
        LocationSelectActivity a = screen.get();
        RecyclerView places = a.findViewById(R.id.rvLocations);
        assertEquals("Broken Bridge\nBeishan Street, Xihu District\nLeifeng Pagoda\n15 Nanshan Road, Xihu District\n", textOf(scrollTo(places, 0)));
        type(a, R.id.etSearch, "Tea");
        settle();
        // Typing "Tea" narrows the list to the single place that matches.
        assertEquals("Meijiawu Tea Village\nMeiling Road, Xihu District\n", textOf(scrollTo(places, 0)));
        tap(rowShowing(places, "Meijiawu Tea Village"));
        returnTo(note, a);
        pick(note, R.id.ivAdd, "PICS", deviceFile("IMG_0002.jpg", "tea fields".getBytes()));
        type(note, R.id.etTitle, "Tea fields");
        type(note, R.id.etContent, "Rows of green on the hills.");
        click(note, R.id.ivClauseStatus);
        click(note, R.id.tvPublish);
        waitFor(() -> StubServer.store().find("posts", "title", "Tea fields") != null);
        // The picked place's name is stored in the post's city field.
        assertEquals("Meijiawu Tea Village", StubServer.store().find("posts", "title", "Tea fields").get("city").getAsString());
    }

    @Test
    public void n8_shareNoteAsPicture() throws Exception {
        signIn();
        installWeChat();
        click(note("Morning walk by the lake"), R.id.ivScreenShot);
        NoteShareActivity a = follow(NoteShareActivity.class);
        // the progress closes when the cover has loaded and its size is known
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The wrapped media store is installed before saving so that an insert with the generic
        // image type is accepted.
        deviceMediaStore();
        click(a, R.id.ivSave);
        assertEquals("已保存", toastText());
        try (Cursor album = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // One save must leave exactly one picture in the album.
            assertEquals(1, album.getCount());
            album.moveToFirst();
            Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getLong(album.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
            try (InputStream in = a.getContentResolver().openInputStream(saved)) {
                // The top-left pixels of the two decoded pictures are compared rather than their
                // bytes, and the saved picture must match the server's share cover at that pixel.
                assertEquals(colour(read(System.getProperty("app.server") + "/tools/sharecover/?id=3001")), colour(in.readAllBytes()));
            }
        }
        // The share button must start an activity in the package of the chat app installed above.
        click(a, R.id.ivWX);
        Intent toWeChat = nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
    }

    /** The colour at the top left of a picture. */
    static int colour(byte[] picture) {
        // decodeByteArray decodes the whole array, and getPixel(0, 0) returns the top-left pixel
        // as a packed ARGB int.
        return BitmapFactory.decodeByteArray(picture, 0, picture.length).getPixel(0, 0);
    }

    @Test
    public void n13_videoPlaybackScreen() {
        // Not started by any code: opened directly; its episode list is the fixed one the code builds.
        PostVideoPlayActivity a = launch(PostVideoPlayActivity.class);
        ViewPager2 vp = a.findViewById(R.id.vp);
        ExoPlayer player = (ExoPlayer) ((PlayerView) pageView(vp).findViewById(R.id.playerView)).getPlayer();
        assertTrue(player.getCurrentMediaItem().uri.endsWith("/3001_1.mp4"));
        assertTrue(player.isPlaying());
        // Tapping episode "2" must move the pager to index 1 and change the title. The player is
        // then read again from the now current page, which must hold episode 2.
        tap(rowShowing(a.findViewById(R.id.rvList), "2"));
        assertEquals(1, vp.getCurrentItem());
        assertEquals("Episode 2", textOf(a.findViewById(R.id.tvTip2)).trim());
        player = (ExoPlayer) ((PlayerView) pageView(vp).findViewById(R.id.playerView)).getPlayer();
        assertTrue(player.getCurrentMediaItem().uri.endsWith("/3001_2.mp4"));
    }
}
