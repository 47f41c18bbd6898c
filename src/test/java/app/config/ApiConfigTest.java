/*
 * Checks that ApiConfig.getImageUrl puts the IMAGE base in front of relative paths only. Absolute
 * http and https URLs come back unchanged, and null gives the bare base.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiConfigTest {

    @Test
    public void imageUrlPrefixesOnlyRelativePaths() {
        assertEquals(ApiConfig.IMAGE + "img/a.png", ApiConfig.getImageUrl("img/a.png"));
        assertEquals("https://cdn.example/a.png", ApiConfig.getImageUrl("https://cdn.example/a.png"));
        assertEquals("http://cdn.example/a.png", ApiConfig.getImageUrl("http://cdn.example/a.png"));
        assertEquals(ApiConfig.IMAGE, ApiConfig.getImageUrl(null));
    }
}
