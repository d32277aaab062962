/*
 * MenuWorldCreator fills the menu screen's Box2D world from the menu map. The ground layer is
 * handed to TiledObjectUtil. Each rectangle on the seven dino layers becomes one menu enemy of the
 * type fixed for that layer. Enemies are collected layer by layer, in the order getByType returns
 * them. The constructor does all the work, so the screen's world and map must already exist when
 * it runs, and getEnemies only hands out the result.
 */
package menuScreens;

import at.development.breedingseason.BreedingSeason;

import Tools.TiledObjectUtil;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

/**
 * Builds the menu world from the menu map. Object layers are read by fixed index: layer 1 holds
 * the ground polylines, layers 2 to 8 one rectangle per menu dino. Layer 0 is the tile layer the
 * renderer draws.
 */
public class MenuWorldCreator {
    public World world;
    public TiledMap map;

    /**
     * Filled only in the constructor; a layer with no rectangles adds nothing.
     */
    private Array<EnemyMenuPlayScreen> enemies;

    public MenuWorldCreator(MenuPlayScreen screen) {
        // Layers are fetched by index, so a map with fewer than nine layers fails in libGDX's
        // Array.get with an index error.
        world = screen.getWorld();
        map = screen.getMap();

        // Boden, auf dem die Dinos laufen
        TiledObjectUtil.parseTiledObjectLayer(world, map.getLayers().get(1).getObjects());

        // Dinos: Rechteck-Ecke in Pixeln, 100 Pixel pro Meter
        enemies = new Array<EnemyMenuPlayScreen>();
        // getByType skips non-rectangle objects, so the cast below always holds. Example: a
        // rectangle whose corner is at pixel (250, 120) places its dino at (2.5, 1.2).
        for (MapObject object : map.getLayers().get(2).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            enemies.add(new RaptorMenuPlayScreen(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        for (MapObject object : map.getLayers().get(3).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            enemies.add(new RaptorTwoMenuPlayScreen(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        for (MapObject object : map.getLayers().get(4).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            enemies.add(new DilopoMenuPlayScreen(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        for (MapObject object : map.getLayers().get(5).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            enemies.add(new DimetrodonMenuPlayScreen(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        for (MapObject object : map.getLayers().get(6).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            enemies.add(new PatchyMenuPlayScreen(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        for (MapObject object : map.getLayers().get(7).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            enemies.add(new PteraMenuPlayScreen(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        for (MapObject object : map.getLayers().get(8).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            enemies.add(new PteraTwoMenuPlayScreen(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
    }

    /**
     * Returns the field itself, so a caller sees, and can change, the same array this class
     * filled.
     */
    public Array<EnemyMenuPlayScreen> getEnemies() {
        return enemies;
    }
}
