/*
 * Builds and inspects URL strings with plain text checks rather than a URL parser. paramUrlToken
 * appends the token, from and platform parameters in turn, and each step picks its separator from
 * the result of the step before. getQueryParameters splits the text after the first '?' into
 * decoded pairs, which getParameterValue reads. isURL decides whether checkHttp keeps a host or
 * appends it.
 */
package app.url;

import com.blankj.utilcode.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import paths.PathJoiner;

public final class UrlUtils {
    
    // Appends the token, from and platform query parameters unless the url already mentions them
    public static String paramUrlToken(String url, String token) {
        if (StringUtils.isEmpty(url)) return url;
        // The separator is '&' after an existing query, nothing if the url already ends in '?',
        // and '?' otherwise; for example, "a?x=1" gets "&".
        String str = url.contains("?") ? url.endsWith("?") ? "" : "&" : "?";
        String str2 = PathJoiner.concat2("token=", token);
        // The test is a substring match anywhere in the url, so a path that contains "token" also
        // skips the parameter.
        if (url.contains("token")) {
            str = "";
            str2 = str;
        }
        String h10 = PathJoiner.concat3(url, str, str2);
        if (StringUtils.isEmpty(h10)) return h10;
        String str3 = h10.contains("?") ? "&" : "?";
        String str4 = "from=android";
        if (h10.contains("from")) {
            str3 = "";
            str4 = str3;
        }
        String h11 = PathJoiner.concat3(h10, str3, str4);
        String str5 = h11.contains("?") ? "&" : "?";
        String str6 = "platform=android";
        if (h11.contains("platform")) {
            str5 = "";
            str6 = str5;
        }
        return PathJoiner.concat3(h11, str5, str6);
    }
    
    /**
     * An absolute http(s) host is returned unchanged; anything else is appended to the
     * url.
     */
    public static String checkHttp(String url, String host) {
        return !isURL(host) ? url + host : host;
    }
    
    public static String getParameterValue(String url, String name) {
        Map<String, String> parameters = getQueryParameters(url);
        return parameters.get(name);
    }
    
    public static Map<String, String> getQueryParameters(String url) {
        Map<String, String> queryParameters = new LinkedHashMap<>();
        try {
            int indexOfQueryStart = url.indexOf('?');
            if (indexOfQueryStart == -1) {
                return queryParameters;
            }
            String queryString = url.substring(indexOfQueryStart + 1);
            String[] paramPairs = queryString.split("&");
            for (String pair : paramPairs) {
                int indexOfEquals = pair.indexOf('=');
                // Pairs without '=' are dropped. A repeated key keeps its last value but its first
                // position in the map.
                if (indexOfEquals != -1) {
                    String key = pair.substring(0, indexOfEquals);
                    String value = pair.substring(indexOfEquals + 1);
                    // URLDecoder also turns '+' into a space.
                    key = URLDecoder.decode(key, "UTF-8");
                    value = URLDecoder.decode(value, "UTF-8");
                    queryParameters.put(key, value);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return queryParameters;
    }
    
    public static boolean isGameUrl(String url) {
        return url.contains("game/chengyu") || url.contains("goto_game_page");
    }
    
    public static boolean isURL(String url) {
        if (StringUtils.isEmpty(url)) return false;
        if (url.startsWith("http://")) return true;
        return url.startsWith("https://");
    }
}
