/*
 * Starts the game once from a cleared prompt state. It checks that the asset manager holds all
 * 1076 assets, that the menu opens on the privacy prompt with its music, and that a frame renders.
 */
package at.development.breedingseason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import menuScreens.MenuPlayScreen;

import org.junit.Test;

import testsupport.Headless;
import testsupport.RecordingHandler;

public class GameStartTest {

    @Test
    public void firstStartLoadsEveryAssetAndOpensTheMenuWithThePrivacyPrompt() {
        // Static, so it is cleared before the start; 7 afterwards marks the prompt.
        MenuPlayScreen.stageHudder = 0;
        BreedingSeason game = Headless.startGame(new RecordingHandler());

        Array<String> loaded = BreedingSeason.manager.getAssetNames();
        assertEquals(1076, loaded.size);
        assertTrue(BreedingSeason.manager.isLoaded("images/objects/coin/coin1.png", Texture.class));
        assertTrue(game.getScreen() instanceof MenuPlayScreen);
        assertEquals(7, MenuPlayScreen.stageHudder);
        assertTrue(Headless.musicPlaying.get("audio/music/bsmenumusic.ogg"));
        game.render();
    }
}
