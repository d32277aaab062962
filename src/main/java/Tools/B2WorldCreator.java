/*
 * Builds a level's physics bodies and game objects from the screen's tiled map. The constructor
 * reads map layers by fixed index. Some layers have their rectangles turned into static Box2D
 * bodies with a collision category. On every other layer, each rectangle's bottom-left corner goes
 * to a sprite constructor, and the new instance is kept in an array for that type. All body loops
 * share one BodyDef, PolygonShape and FixtureDef, so category bits, friction and gravity scale set
 * in one loop carry into every later loop. getEnemies then merges all per-type arrays into one
 * fresh Array of Enemy, and dispose releases the map and the shared shape.
 */
package Tools;

import Screens.PlayScreen;

import Sprites.ActionButton;
import Sprites.ActionPlatform;
import Sprites.BangArea;
import Sprites.BigSawShooter;
import Sprites.BossSpinosaurus;
import Sprites.BossStegosaurus;
import Sprites.BossTriceratopsOne;
import Sprites.BossTriceratopsTwo;
import Sprites.BossTropeognathus;
import Sprites.BossWall;
import Sprites.ChangingPlatform;
import Sprites.Checkpoint;
import Sprites.CoinAction;
import Sprites.CoinActionButton;
import Sprites.Coins;
import Sprites.Curtain;
import Sprites.CurtainHalfTransparent;
import Sprites.Dilopo;
import Sprites.Dimetrodon;
import Sprites.Enemy;
import Sprites.Firebulletshooter;
import Sprites.FlameThrowerLeft;
import Sprites.FlameThrowerRight;
import Sprites.FlyingPlantShooterLeft;
import Sprites.FlyingPlantShooterRight;
import Sprites.GroundJelly;
import Sprites.JellyShooter;
import Sprites.MovingPlatformLeftRight;
import Sprites.MovingPlatformLeftUp;
import Sprites.MovingPlatformRightUp;
import Sprites.MovingPlatformUpDown;
import Sprites.MovingTemporaryPlatformLeft;
import Sprites.MovingTemporaryPlatformRight;
import Sprites.NormalSpikedPlatform;
import Sprites.Patchy;
import Sprites.PinkPill;
import Sprites.PinkPillShooter;
import Sprites.PlatformFalling;
import Sprites.PlatformSpikesDownshooter;
import Sprites.PlatformSpikesUpshooter;
import Sprites.PlatformStopper;
import Sprites.PlatformStopperLong;
import Sprites.Ptera;
import Sprites.PteraTwo;
import Sprites.Raptor;
import Sprites.RaptorTwo;
import Sprites.RollingStone;
import Sprites.RotatingCannon;
import Sprites.RotatingSpikes;
import Sprites.RotationNormalPlatform;
import Sprites.SawLeftRight;
import Sprites.SawUpDown;
import Sprites.SlimeShooter;
import Sprites.SlimeTrap;
import Sprites.SpikedBox;
import Sprites.SpikesPlatformShooter;
import Sprites.SpikesPlatformTrap;
import Sprites.Stingshooter;
import Sprites.StraightShooterLeft;
import Sprites.StraightShooterRight;
import Sprites.TemporaryPlatform;
import Sprites.Trampolin;
import Sprites.Treasure;
import Sprites.Waterbulletshooter;
import Sprites.WheelShooter;
import Sprites.WheelTrap;
import Sprites.WheelTrapShooter;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

/**
 * Holds the world and map taken from a PlayScreen, plus one array per object type. Every array is
 * created and filled inside the constructor, so all of them are non-null once construction
 * returns, even when their map layer is empty.
 */
public class B2WorldCreator {
    /**
     * Public list walked by dispose. getEnemies builds and returns its own local array without
     * assigning it here, so this field stays null unless something outside this class sets it, and
     * in that case dispose skips its enemy loop.
     */
    public Array<Enemy> enemies;

    // box2d
    public World world;
    /**
     * Map whose layers the constructor reads by index. dispose calls map.dispose(), so once this
     * object is disposed the map's resources are released for every holder of the same reference.
     */
    public TiledMap map;
    /**
     * Body definition reused by each static-body loop. world.createBody copies its values, so
     * changing position or type afterwards does not move bodies already created.
     */
    BodyDef bdef = new BodyDef();
    /**
     * Wraps a native Box2D shape, which is why it is disposed in the constructor before being
     * replaced and again in dispose. Box2D clones the shape into each fixture on createFixture, so
     * calling setAsBox again for the next rectangle leaves earlier fixtures as they were.
     */
    PolygonShape shape = new PolygonShape();
    /**
     * Shared fixture definition whose filter.categoryBits and friction are never reset between
     * loops. Each loop therefore creates fixtures with whatever the previous loops left, unless it
     * sets a value itself.
     */
    FixtureDef fdef = new FixtureDef();
    /**
     * Refers only to the most recently created static body. Earlier bodies stay in the world but
     * are no longer reachable through this class.
     */
    Body body;

    // object array
    private Array<Raptor> raptors;
    /**
     * Each per-type array below is filled once from a single map layer and copied by getEnemies. A
     * new object type needs three things to reach the merged enemy list: a field here, a loop in
     * the constructor and an addAll in getEnemies. Its class must also extend Enemy, or that
     * addAll will not compile.
     */
    private Array<Dimetrodon> dimetrodons;
    private Array<RotatingSpikes> rotatingSpikes;
    private Array<MovingPlatformLeftRight> movingPlatformsLeftRight;
    private Array<PlatformStopper> platformStoppers;
    /**
     * Filled from layer 27, separately from the plain stoppers on layer 14. Both arrays are
     * appended to the merged list, but not next to each other.
     */
    private Array<PlatformStopperLong> platformStoppersLong;
    private Array<MovingPlatformUpDown> movingPlatformsUpDown;
    private Array<Coins> coins;
    /**
     * Filled from layer 61. Its size is printed as "ActionCoins" at the end of the constructor.
     */
    private Array<CoinAction> coinAction;
    private Array<SawLeftRight> sawLeftRight;
    private Array<RotatingCannon> rotatingCannon;
    private Array<BangArea> bangArea;
    private Array<Ptera> ptera;
    private Array<Dilopo> dilopos;
    private Array<SawUpDown> sawUpDown;
    private Array<RaptorTwo> raptorTwo;
    private Array<PteraTwo> pteraTwo;
    /**
     * Filled from layer 7 before any other sprite layer, so curtains are the first sprites
     * constructed. In getEnemies they appear only after the checkpoint and jelly shooter entries.
     */
    private Array<Curtain> curtain;
    private Array<CurtainHalfTransparent> curtainHalfTransparent;
    private Array<PinkPill> pinkPill;
    private Array<StraightShooterLeft> straightShooterLeft;
    private Array<StraightShooterRight> straightShooterRight;

    /**
     * The five boss arrays come from layers 76 to 80. Those are the last loops of the constructor,
     * so boss constructors run after every other object and body of the level has been created.
     */
    private Array<BossTriceratopsOne> bossTriceratopsOne;
    private Array<BossStegosaurus> bossStegosaurus;
    private Array<BossTriceratopsTwo> bossTriceratopsTwo;
    private Array<BossSpinosaurus> bossSpinosaurus;
    private Array<BossTropeognathus> bossTropeognathus;

    /**
     * Filled from layer 24, well after the rotating spikes on layer 12. getEnemies nevertheless
     * appends it right after rotatingSpikes, so merged order does not follow construction order.
     */
    private Array<TemporaryPlatform> temporaryPlatforms;
    private Array<Waterbulletshooter> waterbulletshooter;
    private Array<Firebulletshooter> firebulletshooter;
    private Array<Patchy> patchy;
    private Array<SpikedBox> spikedBox;
    private Array<Trampolin> trampolin;
    private Array<BossWall> bossWall;
    private Array<ChangingPlatform> changePlatform;
    private Array<FlyingPlantShooterRight> flyingplantshooterright;
    private Array<FlyingPlantShooterLeft> flyingplantshooterleft;
    private Array<PlatformFalling> fallingPlatform;
    private Array<MovingTemporaryPlatformRight> movingTemporaryPlatformRight;
    /**
     * Filled from layer 71. Layer 39, despite sitting next to the right-moving variant's layer 38,
     * produces plain static bodies rather than instances of this type.
     */
    private Array<MovingTemporaryPlatformLeft> movingTemporaryPlatformLeft;
    private Array<BigSawShooter> bigSawShooter;
    private Array<NormalSpikedPlatform> normalSpikedPlatform;
    private Array<Stingshooter> stingShooter;
    private Array<PinkPillShooter> pinkPillShooter;
    private Array<Treasure> treasures;
    private Array<Checkpoint> checkpoint;
    private Array<JellyShooter> jellyShooter;
    private Array<GroundJelly> groundJelly;
    private Array<SlimeTrap> slimeTrap;
    private Array<SlimeShooter> slimeShooter;
    /**
     * Filled from layer 56. The down-shooting counterpart comes from layer 62, and getEnemies
     * appends the two arrays apart from each other.
     */
    private Array<PlatformSpikesUpshooter> platformSpikesShooter;
    private Array<FlameThrowerRight> flameThrowerRight;
    private Array<FlameThrowerLeft> flameThrowerLeft;
    private Array<RollingStone> rollingStone;
    private Array<PlatformSpikesDownshooter> platformSpikesDownShooter;
    private Array<WheelTrap> wheelTrap;
    private Array<WheelTrapShooter> wheelTrapShooter;
    private Array<SpikesPlatformTrap> spikesPlatformTrap;
    private Array<SpikesPlatformShooter> spikesPlatformShooter;
    private Array<WheelShooter> wheelShooter;
    private Array<RotationNormalPlatform> rotationNormalPlatform;

    /**
     * Button and platform arrays come from layers 50 and 51; the coin button array comes from
     * layer 60. Each is appended to the merged list separately.
     */
    private Array<ActionButton> actionButton;
    private Array<ActionPlatform> actionPlatform;
    private Array<CoinActionButton> coinActionButton;

    /**
     * Filled from layers 69 and 70, after the static layers 67 and 68. They are among the last
     * arrays getEnemies appends before the boss arrays.
     */
    private Array<MovingPlatformLeftUp> movingPlatformsLeftUp;
    private Array<MovingPlatformRightUp> movingPlatformsRightUp;


    public static int maxBangableDino;

    /**
     * Reads layers by fixed index through MapLayers.get, which delegates to a libGDX Array and
     * throws IndexOutOfBoundsException for an index at or beyond the layer count. The highest
     * index read is 80, so the map needs at least 81 layers. Indices 0 to 4, 9, 22 and 44 are
     * never read. The screen must already return its World and TiledMap, because every loop below
     * uses both.
     */
    public B2WorldCreator(PlayScreen screen) {
        world = screen.getWorld();
        map = screen.getMap();
        // Fresh definitions give the first loop the library defaults, whatever the field
        // initializers held.
        bdef = new BodyDef();
        // The field initializer already allocated one native PolygonShape. Disposing it before
        // assigning the replacement releases that first native object instead of dropping it
        // unreleased.
        shape.dispose();
        shape = new PolygonShape();
        fdef = new FixtureDef();

        // Ground gemacht mit box2d Objekt Size und Position
        for (MapObject object : map.getLayers().get(5).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bdef.type = BodyDef.BodyType.StaticBody;
            // Tiled rectangles are anchored at their bottom-left corner, while a Box2D body
            // position is its centre. For example, a rectangle at x 64, y 32, width 128, height 16
            // has its centre at pixel (128, 40), and both coordinates are then divided by PPM to
            // get world units.
            bdef.position.set((rect.getX() + rect.getWidth() / 2) / BreedingSeason.PPM, (rect.getY() + rect.getHeight() / 2) / BreedingSeason.PPM);
            // Creates one body per rectangle. bdef keeps the static type set above, so every body
            // from this loop is immovable.
            body = world.createBody(bdef);
            // setAsBox takes half-extents. In the same example, width 128 and height 16 give
            // half-sizes 64 and 8 pixels, each divided by PPM, so the box covers exactly the map
            // rectangle.
            shape.setAsBox(rect.getWidth() / 2 / BreedingSeason.PPM, rect.getHeight() / 2 / BreedingSeason.PPM);
            fdef.shape = shape;
            body.createFixture(fdef);
        }
        // invisible object platform
        for (MapObject object : map.getLayers().get(6).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bdef.type = BodyDef.BodyType.StaticBody;
            bdef.position.set((rect.getX() + rect.getWidth() / 2) / BreedingSeason.PPM, (rect.getY() + rect.getHeight() / 2) / BreedingSeason.PPM);
            body = world.createBody(bdef);
            shape.setAsBox(rect.getWidth() / 2 / BreedingSeason.PPM, rect.getHeight() / 2 / BreedingSeason.PPM);
            fdef.shape = shape;
            // From this point on, every later fixture has a category set explicitly, because this
            // value stays on the shared fdef until another loop overwrites it.
            fdef.filter.categoryBits = BreedingSeason.OBJECT_BIT;
            body.createFixture(fdef);
        }

        curtain = new Array<Curtain>();
        // Layer 7 objects are sprites, not bodies created here. Each one is constructed with the
        // screen and a position, and whatever it does with the world happens inside its own
        // constructor.
        for (MapObject object : map.getLayers().get(7).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            // Only the rectangle's bottom-left corner, converted to world units, is passed on, and
            // the rectangle's width and height play no part. For example, a rectangle at pixel
            // (320, 96) is passed as 320/PPM and 96/PPM.
            curtain.add(new Curtain(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        // Bang
        for (MapObject object : map.getLayers().get(19).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bdef.type = BodyDef.BodyType.StaticBody;
            bdef.position.set((rect.getX() + rect.getWidth() / 2) / BreedingSeason.PPM, (rect.getY() + rect.getHeight() / 2) / BreedingSeason.PPM);
            body = world.createBody(bdef);
            shape.setAsBox(rect.getWidth() / 2 / BreedingSeason.PPM, rect.getHeight() / 2 / BreedingSeason.PPM);
            fdef.shape = shape;
            // Overwrites the OBJECT_BIT left by layer 6. Without this line, these fixtures would
            // collide as ordinary objects.
            fdef.filter.categoryBits = BreedingSeason.WINNING_BIT;
            body.createFixture(fdef);
        }

        // Layer 20 rectangles become static bodies whose fixtures carry DEATHTRAP_BIT.
        for (MapObject object : map.getLayers().get(20).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bdef.type = BodyDef.BodyType.StaticBody;
            bdef.position.set((rect.getX() + rect.getWidth() / 2) / BreedingSeason.PPM, (rect.getY() + rect.getHeight() / 2) / BreedingSeason.PPM);
            // This zero stays on the shared bdef, so every later body built from it (layers 39, 67
            // and 68) also gets gravity scale 0. Static bodies do not respond to gravity, so for
            // these bodies the value only travels along with the definition.
            bdef.gravityScale = 0;
            body = world.createBody(bdef);
            shape.setAsBox(rect.getWidth() / 2 / BreedingSeason.PPM, rect.getHeight() / 2 / BreedingSeason.PPM);
            fdef.shape = shape;
            fdef.filter.categoryBits = BreedingSeason.DEATHTRAP_BIT;
            body.createFixture(fdef);
        }
        /////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////// Coins ///////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        coins = new Array<Coins>();
        // Layer 8 is turned into coins. Their count is printed at the end of the constructor, and
        // they are merged into the enemy list like every other sprite type.
        for (MapObject object : map.getLayers().get(8).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            coins.add(new Coins(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        /////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// Raptor ///////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        raptors = new Array<Raptor>();
        // Layer 10 rectangles become raptors, each placed at its rectangle's bottom-left corner in
        // world units.
        for (MapObject object : map.getLayers().get(10).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            raptors.add(new Raptor(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        /////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////// Dimetrodon //////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        dimetrodons = new Array<Dimetrodon>();
        // Layer 11 rectangles become dimetrodons; the position conversion is the same as for every
        // sprite loop.
        for (MapObject object : map.getLayers().get(11).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            dimetrodons.add(new Dimetrodon(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        /////////////////////////////////////////////////////////////////////////////////
        //////////////////////////////// RotatingSpikes /////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        rotatingSpikes = new Array<RotatingSpikes>();
        // Layer 12 supplies the rotating spikes. They are third in the merged list, immediately
        // followed by the temporary platforms from layer 24.
        for (MapObject object : map.getLayers().get(12).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            rotatingSpikes.add(new RotatingSpikes(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        /////////////////////////// MovingPlatformsLeftRight ////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        movingPlatformsLeftRight = new Array<MovingPlatformLeftRight>();
        // Layer 13 supplies the left-right platforms. The stopper sprites of layers 14 and 27 are
        // created as their own instances and are not linked to these platforms here.
        for (MapObject object : map.getLayers().get(13).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            movingPlatformsLeftRight.add(new MovingPlatformLeftRight(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////// Platform Stoppers /////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        platformStoppers = new Array<PlatformStopper>();
        // Layer 14 becomes platform stoppers. Each sprite again gets only the rectangle corner, so
        // a stopper's extent is not taken from the map rectangle.
        for (MapObject object : map.getLayers().get(14).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            platformStoppers.add(new PlatformStopper(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////// MovingPlatformsUpDown /////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        movingPlatformsUpDown = new Array<MovingPlatformUpDown>();
        // Layer 15 supplies the up-down platforms, built right after the stoppers on layer 14.
        for (MapObject object : map.getLayers().get(15).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            movingPlatformsUpDown.add(new MovingPlatformUpDown(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// MovingSaw ////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////

        sawLeftRight = new Array<SawLeftRight>();
        // Layer 16 supplies the left-right saws. Their up-down counterparts come from layer 23.
        for (MapObject object : map.getLayers().get(16).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            sawLeftRight.add(new SawLeftRight(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// BangArea /////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        bangArea = new Array<BangArea>();
        // Layer 17 becomes BangArea sprites. The winning-category bodies of layer 19 were already
        // created above, before any sprite loop ran.
        for (MapObject object : map.getLayers().get(17).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bangArea.add(new BangArea(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        /////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////// PteraDino ///////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        ptera = new Array<Ptera>();
        // Layer 18 supplies the first kind of ptera; the second kind comes from layer 26.
        for (MapObject object : map.getLayers().get(18).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            ptera.add(new Ptera(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// Dilopo ////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        dilopos = new Array<Dilopo>();
        // Layer 21 becomes dilopos. Layer 22 is skipped, and the next loop reads layer 23.
        for (MapObject object : map.getLayers().get(21).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            dilopos.add(new Dilopo(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }



        /////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// SawUpDown ////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////

        sawUpDown = new Array<SawUpDown>();
        // Layer 23 supplies the vertical saws, positioned from each rectangle's bottom-left
        // corner.
        for (MapObject object : map.getLayers().get(23).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            sawUpDown.add(new SawUpDown(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        /////////////////////////////////////////////////////////////////////////////////
        //////////////////////////// TemporaryPlatforms /////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        temporaryPlatforms = new Array<TemporaryPlatform>();
        // Layer 24 supplies the temporary platforms. They are constructed here, but appended to
        // the merged list right after the rotating spikes.
        for (MapObject object : map.getLayers().get(24).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            temporaryPlatforms.add(new TemporaryPlatform(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// RaptorTwo /////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        raptorTwo = new Array<RaptorTwo>();
        // Layer 25 supplies the second raptor kind, kept in its own array apart from the layer 10
        // raptors.
        for (MapObject object : map.getLayers().get(25).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            raptorTwo.add(new RaptorTwo(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// PteraTwo /////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        pteraTwo = new Array<PteraTwo>();
        // Layer 26 supplies the second ptera kind. Its count is printed on the same console line
        // as the other creature counts.
        for (MapObject object : map.getLayers().get(26).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            pteraTwo.add(new PteraTwo(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////// PlatformStoppers Long /////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        platformStoppersLong = new Array<PlatformStopperLong>();
        // Layer 27 supplies the long stoppers, kept apart from the short ones on layer 14.
        for (MapObject object : map.getLayers().get(27).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            platformStoppersLong.add(new PlatformStopperLong(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        /////////////////////////////////////////////////////////////////////////////////
        /////////////////////////// ShootingWaterbullets ////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        waterbulletshooter = new Array<Waterbulletshooter>();
        // Layer 28 becomes water bullet shooters, one instance per rectangle.
        for (MapObject object : map.getLayers().get(28).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            waterbulletshooter.add(new Waterbulletshooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        /////////////////////////////////////////////////////////////////////////////////
        /////////////////////////// ShootingFirebullets /////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        firebulletshooter = new Array<Firebulletshooter>();
        // Layer 29 becomes fire bullet shooters, directly after the water shooters on layer 28.
        for (MapObject object : map.getLayers().get(29).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            firebulletshooter.add(new Firebulletshooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// Patchy ////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        patchy = new Array<Patchy>();
        // Layer 30 becomes Patchy instances. Their count is the last value on the creature line of
        // the console output.
        for (MapObject object : map.getLayers().get(30).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            patchy.add(new Patchy(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////// SpikedBox /////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        spikedBox = new Array<SpikedBox>();
        // Layer 31 becomes spiked boxes. Only the corner position is passed, so box size comes
        // from the sprite type and not from the map rectangle.
        for (MapObject object : map.getLayers().get(31).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();

            spikedBox.add(new SpikedBox(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// Trampolin ///////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        trampolin = new Array<Trampolin>();
        // Layer 32 becomes trampolines, each constructed at its rectangle's corner.
        for (MapObject object : map.getLayers().get(32).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            trampolin.add(new Trampolin(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        /////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// BossWall /////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        bossWall = new Array<BossWall>();
        // Layer 33 becomes boss walls. They are built well before the boss sprites on layers 76 to
        // 80.
        for (MapObject object : map.getLayers().get(33).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bossWall.add(new BossWall(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        /////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// ChangingPlatform /////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        changePlatform = new Array<ChangingPlatform>();
        // Layer 34 becomes changing platforms, stored in the array named changePlatform.
        for (MapObject object : map.getLayers().get(34).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            changePlatform.add(new ChangingPlatform(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        /////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////// FlyingPlantShooterRight /////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        flyingplantshooterright = new Array<FlyingPlantShooterRight>();
        // Layer 35 supplies the right-facing flying plant shooters. The left-facing ones come from
        // the next layer, 36.
        for (MapObject object : map.getLayers().get(35).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            flyingplantshooterright.add(new FlyingPlantShooterRight(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        /////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////// FlyingPlantShooterLeft ///////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        flyingplantshooterleft = new Array<FlyingPlantShooterLeft>();
        // Layer 36 supplies the left-facing flying plant shooters. getEnemies appends them right
        // after the right-facing ones.
        for (MapObject object : map.getLayers().get(36).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            flyingplantshooterleft.add(new FlyingPlantShooterLeft(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        /////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////// FallingPlatform ///////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        fallingPlatform = new Array<PlatformFalling>();
        // Layer 37 becomes falling platforms, stored as PlatformFalling instances.
        for (MapObject object : map.getLayers().get(37).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            fallingPlatform.add(new PlatformFalling(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        //////////////////////////// Moving Temporary Platform Right ////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        movingTemporaryPlatformRight = new Array<MovingTemporaryPlatformRight>();
        // Layer 38 supplies the right-moving temporary platforms. Their left-moving counterparts
        // are read much later, from layer 71.
        for (MapObject object : map.getLayers().get(38).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            movingTemporaryPlatformRight.add(new MovingTemporaryPlatformRight(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        /////////////////////////////////////////////////////////////////////////////////
        //////////////////////////// Moving Temporary Platform Left ////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////

        for (MapObject object : map.getLayers().get(39).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bdef.type = BodyDef.BodyType.StaticBody;
            bdef.position.set((rect.getX() + rect.getWidth() / 2) / BreedingSeason.PPM, (rect.getY() + rect.getHeight() / 2) / BreedingSeason.PPM);
            bdef.gravityScale = 0;
            body = world.createBody(bdef);
            shape.setAsBox(rect.getWidth() / 2 / BreedingSeason.PPM, rect.getHeight() / 2 / BreedingSeason.PPM);
            fdef.shape = shape;
            // Replaces the DEATHTRAP_BIT still on fdef from layer 20. Friction is still the
            // FixtureDef default here, because no loop has set it yet.
            fdef.filter.categoryBits = BreedingSeason.STATIC_ENEMY_BIT;
            body.createFixture(fdef);
        }
        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// BigSawShooter /////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        bigSawShooter = new Array<BigSawShooter>();
        // Layer 40 becomes big saw shooters, constructed after the layer 39 bodies exist.
        for (MapObject object : map.getLayers().get(40).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bigSawShooter.add(new BigSawShooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////// normalSpikedPlatform ///////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        normalSpikedPlatform = new Array<NormalSpikedPlatform>();
        // Layer 41 supplies the spiked platforms, stored in normalSpikedPlatform.
        for (MapObject object : map.getLayers().get(41).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            normalSpikedPlatform.add(new NormalSpikedPlatform(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////////// Sting ////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        stingShooter = new Array<Stingshooter>();
        // Layer 42 becomes sting shooters, one per rectangle.
        for (MapObject object : map.getLayers().get(42).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            stingShooter.add(new Stingshooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////// CheckPOINTS //////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        checkpoint = new Array<Checkpoint>();
        // Layer 43 becomes checkpoints. They count as Enemy instances, so they travel through the
        // merged list like hazards do. Layer 44 is skipped next.
        for (MapObject object : map.getLayers().get(43).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            checkpoint.add(new Checkpoint(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////////////// Jelly /////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        jellyShooter = new Array<JellyShooter>();
        // Layer 45 becomes jelly shooters. The ground jellies of layer 53 are a separate type and
        // array.
        for (MapObject object : map.getLayers().get(45).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            jellyShooter.add(new JellyShooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// Treasures /////////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        treasures = new Array<Treasure>();
        // Layer 46 becomes treasures, placed at their rectangle's bottom-left corner.
        for (MapObject object : map.getLayers().get(46).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            treasures.add(new Treasure(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////// CurtainHalfTransparent ///////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        curtainHalfTransparent = new Array<CurtainHalfTransparent>();
        // Layer 47 supplies the half-transparent curtains, kept apart from the plain curtains on
        // layer 7.
        for (MapObject object : map.getLayers().get(47).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            curtainHalfTransparent.add(new CurtainHalfTransparent(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// WheelShooter ///////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        wheelShooter = new Array<WheelShooter>();
        // Layer 48 becomes wheel shooters. The wheel traps and wheel trap shooters come later,
        // from layers 63 and 64.
        for (MapObject object : map.getLayers().get(48).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            wheelShooter.add(new WheelShooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////// RotationNormalPlatform  ////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        rotationNormalPlatform = new Array<RotationNormalPlatform>();
        // Layer 49 supplies the rotating platforms, stored as RotationNormalPlatform instances.
        for (MapObject object : map.getLayers().get(49).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            rotationNormalPlatform.add(new RotationNormalPlatform(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// ActionButton ///////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        actionButton = new Array<ActionButton>();
        // Layer 50 becomes action buttons. Nothing here pairs them with the action platforms of
        // layer 51; each list only receives its own instances.
        for (MapObject object : map.getLayers().get(50).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            actionButton.add(new ActionButton(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////// ActionPlatform ///////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        actionPlatform = new Array<ActionPlatform>();
        // Layer 51 becomes action platforms, created right after the buttons of layer 50.
        for (MapObject object : map.getLayers().get(51).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            actionPlatform.add(new ActionPlatform(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// RollingStone ///////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        rollingStone = new Array<RollingStone>();
        // Layer 52 becomes rolling stones, one per rectangle.
        for (MapObject object : map.getLayers().get(52).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            rollingStone.add(new RollingStone(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// GroundJelly ////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        groundJelly = new Array<GroundJelly>();
        // Layer 53 supplies the ground jellies, built before the slime trap and shooter layers 54
        // and 55.
        for (MapObject object : map.getLayers().get(53).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            groundJelly.add(new GroundJelly(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        //////////////////////////////////// JellyToxicTrap //////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        slimeTrap = new Array<SlimeTrap>();
        // Layer 54 becomes slime traps, stored in slimeTrap.
        for (MapObject object : map.getLayers().get(54).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            slimeTrap.add(new SlimeTrap(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////// JellyToxicShooter ////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        slimeShooter = new Array<SlimeShooter>();
        // Layer 55 becomes slime shooters, stored in slimeShooter.
        for (MapObject object : map.getLayers().get(55).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            slimeShooter.add(new SlimeShooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////// PlatformToxicSpikeShooter ////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        platformSpikesShooter = new Array<PlatformSpikesUpshooter>();
        // Layer 56 supplies the upward platform spike shooters, stored in platformSpikesShooter.
        for (MapObject object : map.getLayers().get(56).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            platformSpikesShooter.add(new PlatformSpikesUpshooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// FlameThrowerRight //////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        flameThrowerRight = new Array<FlameThrowerRight>();
        // Layer 57 supplies the right-facing flame throwers; the left-facing ones follow from
        // layer 58.
        for (MapObject object : map.getLayers().get(57).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            flameThrowerRight.add(new FlameThrowerRight(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////////// FlameThrowerLeft //////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        flameThrowerLeft = new Array<FlameThrowerLeft>();
        // Layer 58 supplies the left-facing flame throwers. The merged list keeps right-facing
        // before left-facing.
        for (MapObject object : map.getLayers().get(58).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            flameThrowerLeft.add(new FlameThrowerLeft(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// RotatingCannon ////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        rotatingCannon = new Array<RotatingCannon>();
        // Layer 59 becomes rotating cannons. They are built late even though the field is declared
        // among the first arrays.
        for (MapObject object : map.getLayers().get(59).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            rotatingCannon.add(new RotatingCannon(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// CoinActionButton ////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        coinActionButton = new Array<CoinActionButton>();
        // Layer 60 supplies the coin action buttons, created before the coin action objects of
        // layer 61.
        for (MapObject object : map.getLayers().get(60).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            coinActionButton.add(new CoinActionButton(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// CoinAction /////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        coinAction = new Array<CoinAction>();
        // Layer 61 becomes CoinAction instances. Their count is printed as "ActionCoins" once the
        // constructor finishes.
        for (MapObject object : map.getLayers().get(61).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            coinAction.add(new CoinAction(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// PlatformToxicSpikeShooter /////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        platformSpikesDownShooter = new Array<PlatformSpikesDownshooter>();
        // Layer 62 supplies the downward platform spike shooters, the counterpart of the layer 56
        // array.
        for (MapObject object : map.getLayers().get(62).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            platformSpikesDownShooter.add(new PlatformSpikesDownshooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////// WheelTrap ////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        wheelTrap = new Array<WheelTrap>();
        // Layer 63 becomes wheel traps, one per rectangle.
        for (MapObject object : map.getLayers().get(63).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            wheelTrap.add(new WheelTrap(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// WheelTrapShooter ///////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        wheelTrapShooter = new Array<WheelTrapShooter>();
        // Layer 64 becomes wheel trap shooters, created directly after the wheel traps.
        for (MapObject object : map.getLayers().get(64).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            wheelTrapShooter.add(new WheelTrapShooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////// SpikesPlatformTrap ///////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        spikesPlatformTrap = new Array<SpikesPlatformTrap>();
        // Layer 65 supplies the spike platform traps, stored in spikesPlatformTrap.
        for (MapObject object : map.getLayers().get(65).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            spikesPlatformTrap.add(new SpikesPlatformTrap(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////// SpikesPlatformShooter ///////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        spikesPlatformShooter = new Array<SpikesPlatformShooter>();
        // Layer 66 supplies the spike platform shooters. Layers 67 and 68 below return to building
        // static bodies.
        for (MapObject object : map.getLayers().get(66).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            spikesPlatformShooter.add(new SpikesPlatformShooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////// NotPassableFromDown //////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        for (MapObject object : map.getLayers().get(67).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bdef.type = BodyDef.BodyType.StaticBody;
            bdef.position.set((rect.getX() + rect.getWidth() / 2) / BreedingSeason.PPM, (rect.getY() + rect.getHeight() / 2) / BreedingSeason.PPM);
            body = world.createBody(bdef);
            shape.setAsBox(rect.getWidth() / 2 / BreedingSeason.PPM, rect.getHeight() / 2 / BreedingSeason.PPM);
            fdef.shape = shape;
            // Sets the object category again, because layer 39 left STATIC_ENEMY_BIT on fdef.
            fdef.filter.categoryBits = BreedingSeason.OBJECT_BIT;
            // Stays on fdef for later fixtures until the next loop overwrites it. Any new body
            // loop inserted after this line would inherit 2.5.
            fdef.friction = 2.5f;
            body.createFixture(fdef);
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////// FlatPlatformForMovingPlatformLeftRight /////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        for (MapObject object : map.getLayers().get(68).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bdef.type = BodyDef.BodyType.StaticBody;
            bdef.position.set((rect.getX() + rect.getWidth() / 2) / BreedingSeason.PPM, (rect.getY() + rect.getHeight() / 2) / BreedingSeason.PPM);
            body = world.createBody(bdef);
            shape.setAsBox(rect.getWidth() / 2 / BreedingSeason.PPM, rect.getHeight() / 2 / BreedingSeason.PPM);
            fdef.shape = shape;
            fdef.filter.categoryBits = BreedingSeason.OBJECT_BIT;
            // Overwrites the 2.5 from layer 67. As the last body loop, it leaves fdef at
            // OBJECT_BIT and zero friction, and nothing later in this class reads fdef again.
            fdef.friction = 0f;
            body.createFixture(fdef);
        }
        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////// MovingPlatformsLeftUp ///////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////

        movingPlatformsLeftUp = new Array<MovingPlatformLeftUp>();
        // Layer 69 supplies the MovingPlatformLeftUp instances, positioned from each rectangle's
        // corner.
        for (MapObject object : map.getLayers().get(69).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            movingPlatformsLeftUp.add(new MovingPlatformLeftUp(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }
        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////// MovingPlatformsRightUp ///////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////

        movingPlatformsRightUp = new Array<MovingPlatformRightUp>();
        // Layer 70 supplies the MovingPlatformRightUp instances, built right after the left-up
        // ones.
        for (MapObject object : map.getLayers().get(70).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            movingPlatformsRightUp.add(new MovingPlatformRightUp(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////// MovingTemporaryPlatform Left //////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////

        movingTemporaryPlatformLeft = new Array<MovingTemporaryPlatformLeft>();
        // Layer 71 is where MovingTemporaryPlatformLeft instances actually come from; layer 39
        // above only yields static bodies.
        for (MapObject object : map.getLayers().get(71).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            movingTemporaryPlatformLeft.add(new MovingTemporaryPlatformLeft(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }



        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////// Pink Pill //////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////


        pinkPill = new Array<PinkPill>();
        // Layer 72 becomes pink pills. Their count is printed together with the pill shooter
        // count.
        for (MapObject object : map.getLayers().get(72).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            pinkPill.add(new PinkPill(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////// Pink Pill Shooter////////////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////


        pinkPillShooter = new Array<PinkPillShooter>();
        // Layer 73 becomes pink pill shooters, created after the pills of layer 72.
        for (MapObject object : map.getLayers().get(73).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            pinkPillShooter.add(new PinkPillShooter(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////// Straigt Right Shooter//////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////

        straightShooterRight = new Array<StraightShooterRight>();
        // Layer 74 supplies the right-facing straight shooters. getEnemies appends the left-facing
        // array first, so merged order is the reverse of construction order here.
        for (MapObject object : map.getLayers().get(74).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            straightShooterRight.add(new StraightShooterRight(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////// Straigt Left Shooter//////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////

        straightShooterLeft = new Array<StraightShooterLeft>();
        // Layer 75 supplies the left-facing straight shooters, the last non-boss sprites
        // constructed.
        for (MapObject object : map.getLayers().get(75).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            straightShooterLeft.add(new StraightShooterLeft(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////// Boss ONE /////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        bossTriceratopsOne = new Array<BossTriceratopsOne>();
        // Layer 76 supplies the first triceratops boss type; an empty layer leaves its array
        // empty, as with every other loop.
        for (MapObject object : map.getLayers().get(76).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bossTriceratopsOne.add(new BossTriceratopsOne(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// Boss TWO ///////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        bossStegosaurus = new Array<BossStegosaurus>();
        // Layer 77 supplies the stegosaurus boss instances.
        for (MapObject object : map.getLayers().get(77).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bossStegosaurus.add(new BossStegosaurus(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }


        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// Boss THREE ///////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        bossTriceratopsTwo = new Array<BossTriceratopsTwo>();
        // Layer 78 supplies the second triceratops boss type, kept apart from layer 76.
        for (MapObject object : map.getLayers().get(78).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bossTriceratopsTwo.add(new BossTriceratopsTwo(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// Boss FOUR ///////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        bossSpinosaurus = new Array<BossSpinosaurus>();
        // Layer 79 supplies the spinosaurus boss instances.
        for (MapObject object : map.getLayers().get(79).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bossSpinosaurus.add(new BossSpinosaurus(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////// Boss FIVE ///////////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        bossTropeognathus = new Array<BossTropeognathus>();
        // Layer 80 is the highest index read, so the map must have at least 81 layers for this
        // loop to run without an exception.
        for (MapObject object : map.getLayers().get(80).getObjects().getByType(RectangleMapObject.class)) {
            Rectangle rect = ((RectangleMapObject) object).getRectangle();
            bossTropeognathus.add(new BossTropeognathus(screen, rect.getX() / BreedingSeason.PPM, rect.getY() / BreedingSeason.PPM));
        }

        // Writes per-type counts to standard output every time a level is built; for example, an
        // empty coin layer prints "Coins: 0".
        System.out.println("Coins: "+coins.size);
        System.out.println("ActionCoins: "+ coinAction.size);

        // print keeps the raptor through PteraTwo counts on one line, separated by two spaces. The
        // Patchy println ends that line, and the pill counts go on their own line.
        System.out.print("Raptor: "+ raptors.size + "  ");
        System.out.print("Dilopo: "+dilopos.size+ "  ");
        System.out.print("Ptera: "+ptera.size+ "  ");
        System.out.print("RaptorTwo: "+raptorTwo.size+ "  ");
        System.out.print("Dimetrodon: "+ dimetrodons.size+"  ");
        System.out.print("PteraTwo: "+pteraTwo.size+ "  ");
        System.out.println("Patchy: "+patchy.size+ "  ");
        System.out.println("Pill: "+ pinkPill.size + " Shooter: "+ pinkPillShooter.size);

    }

    /**
     * Allocates a new Array on every call and appends each per-type array in the order written, so
     * callers get a snapshot. Instances added to a per-type array later do not appear in an array
     * returned earlier. The result is not stored in the enemies field.
     */
    public Array<Enemy> getEnemies() {
        // This local variable shadows the enemies field of the same name, so the field is neither
        // read nor written here.
        Array<Enemy> enemies = new Array<Enemy>();
        // Array.addAll accepts an Array of any Enemy subtype, so every type appended below must
        // extend Enemy. An empty per-type array adds nothing.
        enemies.addAll(raptors);
        enemies.addAll(dimetrodons);
        enemies.addAll(rotatingSpikes);
        enemies.addAll(temporaryPlatforms);
        enemies.addAll(movingPlatformsLeftRight);
        enemies.addAll(platformStoppers);
        enemies.addAll(movingPlatformsUpDown);
        // Coins are merged with the hazards, so any loop over the returned list also visits every
        // coin.
        enemies.addAll(coins);
        enemies.addAll(sawLeftRight);
        enemies.addAll(bangArea);
        enemies.addAll(ptera);
        enemies.addAll(dilopos);
        enemies.addAll(sawUpDown);
        enemies.addAll(raptorTwo);
        enemies.addAll(platformStoppersLong);
        enemies.addAll(pteraTwo);
        enemies.addAll(waterbulletshooter);
        enemies.addAll(firebulletshooter);
        enemies.addAll(patchy);
        enemies.addAll(spikedBox);
        enemies.addAll(trampolin);
        enemies.addAll(bossWall);
        enemies.addAll(changePlatform);
        enemies.addAll(flyingplantshooterright);
        enemies.addAll(flyingplantshooterleft);
        enemies.addAll(fallingPlatform);
        enemies.addAll(movingTemporaryPlatformRight);
        enemies.addAll(bigSawShooter);
        enemies.addAll(normalSpikedPlatform);
        enemies.addAll(stingShooter);
        // Checkpoints, curtains and treasures follow in this stretch, all treated as Enemy
        // entries.
        enemies.addAll(checkpoint);
        enemies.addAll(jellyShooter);
        enemies.addAll(curtain);
        enemies.addAll(treasures);
        enemies.addAll(curtainHalfTransparent);
        enemies.addAll(wheelShooter);
        enemies.addAll(rotationNormalPlatform);
        enemies.addAll(actionButton);
        enemies.addAll(actionPlatform);
        enemies.addAll(rollingStone);
        enemies.addAll(groundJelly);
        enemies.addAll(slimeTrap);
        enemies.addAll(slimeShooter);
        enemies.addAll(platformSpikesShooter);
        enemies.addAll(flameThrowerRight);
        enemies.addAll(flameThrowerLeft);
        enemies.addAll(rotatingCannon);
        enemies.addAll(coinAction);
        enemies.addAll(coinActionButton);
        enemies.addAll(platformSpikesDownShooter);
        enemies.addAll(wheelTrap);
        enemies.addAll(wheelTrapShooter);
        enemies.addAll(spikesPlatformTrap);
        enemies.addAll(spikesPlatformShooter);
        // These three arrays come from layers 69, 70 and 71, the last non-shooter layers read by
        // the constructor.
        enemies.addAll(movingPlatformsLeftUp);
        enemies.addAll(movingPlatformsRightUp);
        enemies.addAll(movingTemporaryPlatformLeft);
        enemies.addAll(pinkPill);
        enemies.addAll(pinkPillShooter);
        // Left-facing shooters are appended before right-facing ones, the reverse of construction
        // order.
        enemies.addAll(straightShooterLeft);
        enemies.addAll(straightShooterRight);
        // The boss arrays come last, so they are always the final entries of the returned list.
        enemies.addAll(bossTriceratopsOne);
        enemies.addAll(bossStegosaurus);
        enemies.addAll(bossTriceratopsTwo);
        enemies.addAll(bossSpinosaurus);
        enemies.addAll(bossTropeognathus);
         return enemies;
    }


    /**
     * Disposes the map and the shared shape. Only when the enemies field has been assigned does it
     * also dispose each entry, casting it to a libGDX Screen first. So any entry stored there must
     * implement Screen, or the cast throws ClassCastException.
     */
    public void dispose() {
        // Releases the map's resources. The screen that supplied the map holds the same reference
        // and cannot render it afterwards.
        map.dispose();
        // Releases the replacement shape created in the constructor; the original one was already
        // released there.
        shape.dispose();
        // getEnemies never assigns this field, so it is null unless set from outside, and in that
        // case no entries are disposed.
        if (enemies != null) {
            for (Enemy e : enemies) {
                ((Screen) e).dispose();
            }
        }
    }



}
