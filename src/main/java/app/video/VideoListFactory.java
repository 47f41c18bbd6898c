/*
 * Builds a list of video post items by parsing one fixed JSON post text with Gson. With needVip
 * true it first generates 74 numbered video URLs, parses the template once per URL, replaces each
 * item's vod_id with its URL and marks every item after the first three as needVip. With needVip
 * false the list holds a single item parsed from the same text, keeping the vod_id written inside
 * it. Nothing is kept between calls; each call builds and returns a new list.
 */
package app.video;

import com.google.gson.Gson;
import com.bratetix.app.bean.PostVideoItem;

import java.util.ArrayList;

/**
 * Holds only a static method and no fields, so nothing is carried from one call to the next.
 */
public final class VideoListFactory {
    /**
     * Returns 74 items when needVip is true and exactly one item when it is false; the flag
     * chooses between two ways of building the list rather than filtering one shared list.
     */
    public static ArrayList<PostVideoItem> getVideoList(boolean needVip) {
        // A new list per call, so a caller may add to or remove from it without affecting what
        // later calls return.
        ArrayList<PostVideoItem> result = new ArrayList<>();
        // Candidate video URLs in order; list index i holds the URL for file number i + 1.
        ArrayList<String> urls = new ArrayList<>();
        // Both bounds are inclusive, giving 74 URLs for file numbers 1 through 74.
        for (int i = 1; i <= 74; i++) {
            // The counter is concatenated as plain decimal, so i = 12 gives a name ending in
            // _12.mp4 with no zero padding.
            String base = "https://cdn-video.example/static_data/uploaddata/video/3001/3001_" + i + ".mp4";
            urls.add(base);
        }
        // One Gson instance serves every parse in this call; default Gson matches JSON keys to
        // PostVideoItem field names and ignores keys that have no matching field.
        Gson gson = new Gson();
        // Both branches parse the same template text; only this flag decides how many items are
        // built and whether vod_id and needVip are assigned afterwards.
        if (needVip) {
            // Walks the URL list by index because the index decides both which URL an item gets
            // and whether it is marked as needing VIP.
            for (int i = 0; i < urls.size(); i++) {
                // The template holds a post with a nested user object, arrays, a null and several
                // numeric values; how each maps depends on PostVideoItem's fields. In the Java
                // source "\\/" produces "\/" in the JSON text, which JSON decodes to a plain
                // slash.
                String text = " {\n" +
                        "            \"id\": \"9432\",\n" +
                        "            \"user\": {\n" +
                        "                \"isblock\": \"0\",\n" +
                        "                \"hobby\": \"\",\n" +
                        "                \"id\": \"74553\",\n" +
                        "                \"like_physique\": \"\",\n" +
                        "                \"switchs\": {\n" +
                        "                    \"push_on\": \"1\"\n" +
                        "                },\n" +
                        "                \"want_to\": \"\",\n" +
                        "                \"viplevel\": \"0\",\n" +
                        "                \"shengao\": \"160cm\",\n" +
                        "                \"im_uid\": \"\",\n" +
                        "                \"rank_id\": \"1\",\n" +
                        "                \"anchor_rank_id\": \"127\",\n" +
                        "                \"unique_id\": \"888800\",\n" +
                        "                \"avatar\": \"http:\\/\\/img.streamsite.example\\/static_data\\/uploaddata\\/avatar\\/7\\/74553.gif?_t=1717761379\",\n" +
                        "                \"vip_util\": \"0\",\n" +
                        "                \"physique\": \"0\",\n" +
                        "                \"update_avatar_time\": \"1717761379\",\n" +
                        "                \"tizhong\": \"55kg\",\n" +
                        "                \"hometown_city\": \"哈尔滨\",\n" +
                        "                \"onetoone_money\": \"0\",\n" +
                        "                \"total_ticket\": \"1576149\",\n" +
                        "                \"role\": \"\",\n" +
                        "                \"is_follow\": \"0\",\n" +
                        "                \"JF_XNB\": \"0.8\",\n" +
                        "                \"oauths\": [\n" +
                        "\n" +
                        "                ],\n" +
                        "                \"guizhu\": \"0\",\n" +
                        "                \"balance2\": null,\n" +
                        "                \"haoma\": \"888800\",\n" +
                        "                \"im_sig\": \"\",\n" +
                        "                \"skill_level\": \"0\",\n" +
                        "                \"balance\": \"2\",\n" +
                        "                \"exp\": 0,\n" +
                        "                \"total_send_gift\": \"0\",\n" +
                        "                \"gamemoney\": \"0\",\n" +
                        "                \"age\": \"37\",\n" +
                        "                \"shower_rank_id\": \"127\",\n" +
                        "                \"birthday\": \"1987-04-17\",\n" +
                        "                \"exp_show\": 1576149,\n" +
                        "                \"like_character\": \"\",\n" +
                        "                \"onetoone_open\": \"0\",\n" +
                        "                \"ticket\": \"72127\",\n" +
                        "                \"devices\": [\n" +
                        "\n" +
                        "                ],\n" +
                        "                \"guizhu_vailddate\": \"0\",\n" +
                        "                \"nickname\": \"示例用户\",\n" +
                        "                \"msg_isread\": \"1\",\n" +
                        "                \"gender\": \"0\",\n" +
                        "                \"yinshen\": \"0\",\n" +
                        "                \"summary\": \"Yy娱乐自由直播间.理性消费.谢绝谈婚论嫁.感谢陪伴与支持🙏\",\n" +
                        "                \"emotion\": \"单身\",\n" +
                        "                \"job\": \"\",\n" +
                        "                \"reg_time\": \"1717727961\",\n" +
                        "                \"onlinetime\": \"1719987020\",\n" +
                        "                \"is_no_play\": \"0\",\n" +
                        "                \"character\": \"\",\n" +
                        "                \"constellation\": \"1\",\n" +
                        "                \"hometown_province\": \"黑龙江\",\n" +
                        "                \"live_banner\": \"https:\\/\\/cdn-photo.example\\/static_data\\/uploaddata\\/photo\\/74553_1719959237504.mp4.jpg\"\n" +
                        "            },\n" +
                        "            \"oto_status\": 0,\n" +
                        "            \"iszan\": \"0\",\n" +
                        "            \"created_at\": \"1719959241\",\n" +
                        "            \"view_num\": \"112\",\n" +
                        "            \"vod_id\": \"https://cdn-video.example/static_data/uploaddata/video/3001/3001_1.mp4\",\n" +
                        "            \"photo_cost\": 0,\n" +
                        "            \"share_des\": \"宝宝我为ta录制一个小视频,想知道是何方神圣吗?\",\n" +
                        "            \"notfree\": \"0\",\n" +
                        "            \"comment_num\": \"0\",\n" +
                        "            \"photo_type\": \"video_upload\",\n" +
                        "            \"is_buy\": 0,\n" +
                        "            \"like_num\": \"2\",\n" +
                        "            \"share_name\": \"一个江湖流传已久的小视频出炉!\",\n" +
                        "            \"share_url\": \"http:\\/\\/m.streamsite.example\\/iumobile\\/h5\\/photo.php?id=9432\",\n" +
                        "            \"imgs_thumb\": [\n" +
                        "                \"https:\\/\\/cdn-photo.example\\/static_data\\/uploaddata\\/photo\\/74553_1719959237504.mp4.jpg\"\n" +
                        "            ],\n" +
                        "            \"imgs\": [\n" +
                        "                \"https:\\/\\/cdn-photo.example\\/static_data\\/uploaddata\\/photo\\/74553_1719959237504.mp4.jpg\"\n" +
                        "            ],\n" +
                        "            \"content\": \"示例\"\n" +
                        "        }";
                // Parsing inside the loop gives each iteration a distinct object, so setting
                // vod_id or needVip on one item cannot change another, and all 74 items share the
                // same id, user and counters from the text; fromJson throws JsonSyntaxException if
                // a value cannot be converted to its field's type.
                PostVideoItem task = gson.fromJson(text, PostVideoItem.class);
                // Overwrites the vod_id taken from the template, which names file 1, with this
                // iteration's URL: i = 0 gives file 1 and i = 73 gives file 74.
                task.vod_id = urls.get(i);
                // the first three videos stay free, the rest require VIP
                if (i >= 3) {
                    // For i = 0, 1 and 2 this line is skipped and the flag keeps the value it had
                    // after parsing; from i = 3 (file 4) through i = 73, 71 items are set to true.
                    task.needVip = true;
                }
                // Items are appended in URL order, so list position equals i and the item's file
                // number is i + 1.
                result.add(task);
            }
        } else {
            // The same template text as in the loop, parsed a single time here, so this branch
            // yields exactly one item.
            String text = " {\n" +
                    "            \"id\": \"9432\",\n" +
                    "            \"user\": {\n" +
                    "                \"isblock\": \"0\",\n" +
                    "                \"hobby\": \"\",\n" +
                    "                \"id\": \"74553\",\n" +
                    "                \"like_physique\": \"\",\n" +
                    "                \"switchs\": {\n" +
                    "                    \"push_on\": \"1\"\n" +
                    "                },\n" +
                    "                \"want_to\": \"\",\n" +
                    "                \"viplevel\": \"0\",\n" +
                    "                \"shengao\": \"160cm\",\n" +
                    "                \"im_uid\": \"\",\n" +
                    "                \"rank_id\": \"1\",\n" +
                    "                \"anchor_rank_id\": \"127\",\n" +
                    "                \"unique_id\": \"888800\",\n" +
                    "                \"avatar\": \"http:\\/\\/img.streamsite.example\\/static_data\\/uploaddata\\/avatar\\/7\\/74553.gif?_t=1717761379\",\n" +
                    "                \"vip_util\": \"0\",\n" +
                    "                \"physique\": \"0\",\n" +
                    "                \"update_avatar_time\": \"1717761379\",\n" +
                    "                \"tizhong\": \"55kg\",\n" +
                    "                \"hometown_city\": \"哈尔滨\",\n" +
                    "                \"onetoone_money\": \"0\",\n" +
                    "                \"total_ticket\": \"1576149\",\n" +
                    "                \"role\": \"\",\n" +
                    "                \"is_follow\": \"0\",\n" +
                    "                \"JF_XNB\": \"0.8\",\n" +
                    "                \"oauths\": [\n" +
                    "\n" +
                    "                ],\n" +
                    "                \"guizhu\": \"0\",\n" +
                    "                \"balance2\": null,\n" +
                    "                \"haoma\": \"888800\",\n" +
                    "                \"im_sig\": \"\",\n" +
                    "                \"skill_level\": \"0\",\n" +
                    "                \"balance\": \"2\",\n" +
                    "                \"exp\": 0,\n" +
                    "                \"total_send_gift\": \"0\",\n" +
                    "                \"gamemoney\": \"0\",\n" +
                    "                \"age\": \"37\",\n" +
                    "                \"shower_rank_id\": \"127\",\n" +
                    "                \"birthday\": \"1987-04-17\",\n" +
                    "                \"exp_show\": 1576149,\n" +
                    "                \"like_character\": \"\",\n" +
                    "                \"onetoone_open\": \"0\",\n" +
                    "                \"ticket\": \"72127\",\n" +
                    "                \"devices\": [\n" +
                    "\n" +
                    "                ],\n" +
                    "                \"guizhu_vailddate\": \"0\",\n" +
                    "                \"nickname\": \"示例用户\",\n" +
                    "                \"msg_isread\": \"1\",\n" +
                    "                \"gender\": \"0\",\n" +
                    "                \"yinshen\": \"0\",\n" +
                    "                \"summary\": \"Yy娱乐自由直播间.理性消费.谢绝谈婚论嫁.感谢陪伴与支持🙏\",\n" +
                    "                \"emotion\": \"单身\",\n" +
                    "                \"job\": \"\",\n" +
                    "                \"reg_time\": \"1717727961\",\n" +
                    "                \"onlinetime\": \"1719987020\",\n" +
                    "                \"is_no_play\": \"0\",\n" +
                    "                \"character\": \"\",\n" +
                    "                \"constellation\": \"1\",\n" +
                    "                \"hometown_province\": \"黑龙江\",\n" +
                    "                \"live_banner\": \"https:\\/\\/cdn-photo.example\\/static_data\\/uploaddata\\/photo\\/74553_1719959237504.mp4.jpg\"\n" +
                    "            },\n" +
                    "            \"oto_status\": 0,\n" +
                    "            \"iszan\": \"0\",\n" +
                    "            \"created_at\": \"1719959241\",\n" +
                    "            \"view_num\": \"112\",\n" +
                    "            \"vod_id\": \"https://cdn-video.example/static_data/uploaddata/video/3001/3001_1.mp4\",\n" +
                    "            \"photo_cost\": 0,\n" +
                    "            \"share_des\": \"宝宝我为ta录制一个小视频,想知道是何方神圣吗?\",\n" +
                    "            \"notfree\": \"0\",\n" +
                    "            \"comment_num\": \"0\",\n" +
                    "            \"photo_type\": \"video_upload\",\n" +
                    "            \"is_buy\": 0,\n" +
                    "            \"like_num\": \"2\",\n" +
                    "            \"share_name\": \"一个江湖流传已久的小视频出炉!\",\n" +
                    "            \"share_url\": \"http:\\/\\/m.streamsite.example\\/iumobile\\/h5\\/photo.php?id=9432\",\n" +
                    "            \"imgs_thumb\": [\n" +
                    "                \"https:\\/\\/cdn-photo.example\\/static_data\\/uploaddata\\/photo\\/74553_1719959237504.mp4.jpg\"\n" +
                    "            ],\n" +
                    "            \"imgs\": [\n" +
                    "                \"https:\\/\\/cdn-photo.example\\/static_data\\/uploaddata\\/photo\\/74553_1719959237504.mp4.jpg\"\n" +
                    "            ],\n" +
                    "            \"content\": \"示例\"\n" +
                    "        }";

            // The parsed item keeps the vod_id written in the text, file 1 of the numbered series,
            // and its needVip is not assigned in this branch.
            PostVideoItem task = gson.fromJson(text, PostVideoItem.class);
            // The result therefore has size 1 in this branch, against 74 when needVip is true.
            result.add(task);
        }
        // The returned list is never null and never empty: it holds 74 items or 1, unless parsing
        // threw first.
        return result;
    }
}
