/*
 * LevelMapsTest loads each of the 60 levels through PlayScreen in one game. For each level it
 * checks that the map has 81 layers, renders 30 frames and disposes the screen. The number of
 * managed textures must then be the same as before the first level. Rectangle counts per layer
 * index are summed over all levels. At the end, each layer from 5 to 80 not in UNREAD must hold a
 * rectangle in at least one level.
 */
package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.objects.RectangleMapObject;

import java.util.Arrays;

import menuScreens.MenuPlayScreen;

import org.junit.Test;

import testsupport.Headless;
import testsupport.RecordingHandler;

public class LevelMapsTest {

    /** Layer indices that neither B2WorldCreator nor Hero reads; every other one from 5 to 80 is read. */
    private static final int[] UNREAD = {0, 1, 2, 3, 4, 22};

    @Test
    public void everyLevelLoadsThroughPlayScreenAndEveryReadLayerIsUsedSomewhere() {
        BreedingSeason game = Headless.startGame(new RecordingHandler());
        int[] objects = new int[81];
        // Taken once before the loop, so a texture left behind by any level fails at that level.
        int textures = Texture.getNumManagedTextures();
        for (int n = 1; n <= 60; n++) {
            MenuPlayScreen.levelSelect = n;
            PlayScreen screen = new PlayScreen(game);
            game.setScreen(screen);
            MapLayers layers = screen.getMap().getLayers();
            assertEquals("level " + n, 81, layers.getCount());
            for (int i = 0; i < 81; i++) objects[i] += layers.get(i).getObjects().getByType(RectangleMapObject.class).size;
            for (int frame = 0; frame < 30; frame++) screen.render(1 / 60f);
            screen.dispose();
            // the hero and the level's sprites draw the asset manager's textures
            assertEquals("level " + n, textures, Texture.getNumManagedTextures());
        }
        for (int i = 5; i <= 80; i++) {
            // binarySearch needs UNREAD sorted in ascending order; a negative result means i is
            // not listed and must be used somewhere.
            if (Arrays.binarySearch(UNREAD, i) < 0) assertTrue("layer " + i + " is empty in every level", objects[i] > 0);
        }
    }
}
