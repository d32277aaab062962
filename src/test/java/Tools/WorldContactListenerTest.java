/*
 * Checks how the contact listener routes a begin-contact by the categories of the two fixtures.
 * Sprites are built through level one's PlayScreen at (-80, 80) or (-80, 70), while touch() puts
 * two sensor boxes at (-50, 50) for one world step. Each case then reads the effect on the sprite,
 * on the static Hero and Hud fields, on the preferences and on the recorded sounds. The setup
 * method rebuilds the game before every test and resets the statics the listener changes.
 */
package Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Scenes.Hud;
import Screens.PlayScreen;
import Sprites.ActionButton;
import Sprites.ActionPlatform;
import Sprites.BabyBullet;
import Sprites.BigSaw;
import Sprites.Bullet;
import Sprites.Checkpoint;
import Sprites.CoinAction;
import Sprites.CoinActionButton;
import Sprites.Coins;
import Sprites.GroundJelly;
import Sprites.Hero;
import Sprites.MovingPlatformLeftRight;
import Sprites.PinkPill;
import Sprites.PlatformFalling;
import Sprites.Raptor;
import Sprites.Trampolin;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.Collections;

import menuScreens.MenuPlayScreen;

import org.junit.Before;
import org.junit.Test;

import testsupport.Headless;
import testsupport.RecordingHandler;

/**
 * The routing by category pair: two overlapping fixtures of the categories the sprites and level
 * layers use, far from the level in level 1's world, and one step of it. The hero, Hud and
 * preferences are the level's.
 */
public class WorldContactListenerTest {
    private PlayScreen screen;
    private World world;

    /**
     * Rebuilds the game for every test. The static flags and hero timers kept across tests are set
     * back first, and one rendered frame creates the world before it is taken.
     */
    @Before
    public void levelOne() {
        BreedingSeason game = Headless.startGame(new RecordingHandler());
        Checkpoint.checkpointed = false;
        CoinAction.doubleCoins = false;
        Hero.timeSinceFlinching = Hero.timeSinceBang = 0;
        MenuPlayScreen.levelSelect = 1;
        screen = new PlayScreen(game);
        game.setScreen(screen);
        screen.render(1 / 60f);
        world = screen.getWorld();
    }

    /** One step with a fixture of category a and user data dataA overlapping one of category b and dataB. */
    private void touch(int a, Object dataA, int b, Object dataB) {
        // The first fixture's body is dynamic and the second's static, since Box2D makes no
        // contacts between two static bodies. After one step the pair has begun contact, and both
        // bodies are destroyed so the next touch starts from an empty spot.
        Body one = body(a, dataA, BodyDef.BodyType.DynamicBody), two = body(b, dataB, BodyDef.BodyType.StaticBody);
        world.step(1 / 60f, 6, 2);
        world.destroyBody(one);
        world.destroyBody(two);
    }

    private Body body(int category, Object data, BodyDef.BodyType type) {
        BodyDef def = new BodyDef();
        def.type = type;
        // No gravity keeps the dynamic box over the static one during the step.
        def.gravityScale = 0;
        // Both boxes sit at the same point, so with half-widths of 0.2 they overlap completely.
        def.position.set(-50, 50);
        Body body = world.createBody(def);
        PolygonShape box = new PolygonShape();
        box.setAsBox(.2f, .2f);
        FixtureDef fixture = new FixtureDef();
        fixture.shape = box;
        // A sensor reports the contact without pushing the boxes apart. The mask stays at Box2D's
        // default, which accepts every category, so the category alone decides the route.
        fixture.isSensor = true;
        fixture.filter.categoryBits = (short) category;
        body.createFixture(fixture).setUserData(data);
        // createFixture copies the shape, so the shape can be disposed right after.
        box.dispose();
        return body;
    }

    private static int played(String sound) {
        // Counts every recording of the sound's wav path, repeats included.
        return Collections.frequency(Headless.soundsPlayed, "audio/sounds/" + sound + ".wav");
    }

    @Test
    public void enemiesEnemyShotsAndSpikesHitTheHeroWhoFlinchesTheDeathtrapKillsThroughTheFoot() {
        Raptor raptor = new Raptor(screen, -80, 80);
        BigSaw saw = new BigSaw(screen, -80, 70, true);
        touch(2, "body", 64, raptor);
        assertEquals(2, MenuPlayScreen.getLivesTotalPref());
        assertEquals(-1, raptor.velocity.x, 0);
        assertEquals(8192, Hero.b2body.getFixtureList().first().getFilterData().categoryBits);
        screen.render(1 / 60f);
        assertEquals(Hero.State.FLINCHING, Hero.currentState);
        // Lives are set to 5 so the next harmful touches can be traced: the saw on the foot and
        // layer 39 on the body together leave 3.
        MenuPlayScreen.setLivesTotalPref(5);
        touch(-8192, saw, 2, "foot");
        saw.update(0);
        assertTrue(saw.isDestroyed());
        // layer 39
        touch(2, "body", -4096, null);
        assertEquals(3, MenuPlayScreen.getLivesTotalPref());
        // Three hit sounds across the three harmful touches so far: raptor, saw and layer 39.
        assertEquals(3, played("hit"));
        // layer 20
        touch(2, "body", -512, null);
        assertFalse(Hero.heroIsDead);
        touch(-512, null, 2, "foot");
        assertTrue(Hero.heroIsDead);
        assertTrue(played("gameover") > 0);
    }

    @Test
    public void theFootStartsActionAndCoinButtonsAndBouncesOnJelliesAndTrampolines() {
        // These states are static, so each is set to its starting value before the touches that
        // change it.
        ActionButton.currentState = ActionButton.State.STANDING;
        ActionPlatform.currentState = ActionPlatform.State.STANDING;
        CoinActionButton.currentState = CoinActionButton.State.STANDING;
        CoinAction.currentState = CoinAction.State.HIDDEN;
        GroundJelly.currentState = GroundJelly.State.STANDING;
        Trampolin.currentState = Trampolin.State.BOUNCING;
        touch(2, "foot", -2048, "actionButton");
        assertEquals(ActionButton.State.PRESSED, ActionButton.currentState);
        assertEquals(ActionPlatform.State.MOVING, ActionPlatform.currentState);
        // The fixtures are given in the opposite order from the action button, so both orders of
        // the pair are routed.
        touch(-2048, "actionButtonCoin", 2, "foot");
        assertEquals(CoinActionButton.State.PRESSED, CoinActionButton.currentState);
        assertEquals(CoinAction.State.SHOWN, CoinAction.currentState);
        touch(2, "foot", -2048, "jelly");
        assertEquals(GroundJelly.State.BOUNCING, GroundJelly.currentState);
        assertTrue(Hero.b2body.getLinearVelocity().y > 10);
        // Zeroed so the trampoline's bounce is measured on its own, with nothing left over from
        // the jelly.
        Hero.b2body.setLinearVelocity(0, 0);
        // a trampoline has no user data; the hero's body on it does nothing
        touch(2, "body", -2048, null);
        assertEquals(Trampolin.State.BOUNCING, Trampolin.currentState);
        touch(2, "foot", -2048, null);
        assertEquals(Trampolin.State.BOUNCINGTWO, Trampolin.currentState);
        assertTrue(Hero.b2body.getLinearVelocity().y > 10);
    }

    @Test
    public void aCoinCountsOneAnActionCoinTwoWithTheCoinSound() {
        // The plain coin is named first and the action coin second, covering both fixture orders.
        // The total goes 1, then 3, since an action coin counts two while doubleCoins stays false.
        touch(8, new Coins(screen, -80, 80), 2, "body");
        assertEquals(1, MenuPlayScreen.getCoinsTotalPref());
        touch(2, "body", 8, new CoinAction(screen, -80, 80));
        assertEquals(3, MenuPlayScreen.getCoinsTotalPref());
        assertFalse(CoinAction.doubleCoins);
        assertEquals(2, played("coin"));
    }

    @Test
    public void shotsHitEnemiesStopAtWallsAndComeBackWhenTheHeroTakesThemUp() {
        Raptor raptor = new Raptor(screen, -80, 80), other = new Raptor(screen, -80, 80);
        Bullet hit = new Bullet(screen, -80, 70, true), wall = new Bullet(screen, -80, 70, true), back = new Bullet(screen, -80, 70, true);
        touch(256, hit, 64, raptor);
        assertTrue(raptor.bulleted);
        assertTrue(hit.setToDestroy);
        touch(128, null, 256, wall);
        assertTrue(wall.setToDestroy);
        touch(256, back, 2, "body");
        // Each shot is updated once with zero time after the touches, before the ammunition is
        // read. It ends one above 25, from the shot the hero's body took up.
        for (Bullet bullet : new Bullet[]{hit, wall, back}) bullet.update(0);
        assertEquals(25 + 1, Hud.ammunition);
        BabyBullet baby = new BabyBullet(screen, -80, 70, true), babyBack = new BabyBullet(screen, -80, 70, true);
        touch(-16384, baby, 64, other);
        assertTrue(other.bulleted);
        assertTrue(baby.setToDestroy);
        touch(2, "foot", -16384, babyBack);
        babyBack.update(0);
        assertEquals(1, Hud.bangedDino);
    }

    @Test
    public void checkpointBangingOnceStoppersAndFallingPlatforms() {
        touch(2, "body", -1024, null);
        assertTrue(Checkpoint.checkpointed);
        Raptor raptor = new Raptor(screen, -80, 80);
        touch(4096, raptor, 2, "body");
        assertTrue(raptor.isBanged);
        assertEquals(Hero.State.BANGING, Hero.currentState);
        // The second touch of the same raptor, now by the foot, counts the banged dino once in the
        // preference and plays its sound once.
        touch(2, "foot", 4096, raptor);
        assertEquals(1, MenuPlayScreen.getBangedDinoTotalPref());
        assertEquals(1, played("bangingDino"));
        MovingPlatformLeftRight platform = new MovingPlatformLeftRight(screen, -80, 80);
        touch(512, platform, 1024, null);
        assertEquals(-1, platform.velocity.x, 0);
        // a pill turns at a stopper whichever fixture Box2D names first
        PinkPill pill = new PinkPill(screen, -80, 80);
        // Two contacts in opposite orders give -3.5 after the first and 3.5 after the second, so
        // each stopper contact reverses the pill.
        touch(4, pill, 1024, null);
        assertEquals(-3.5f, pill.velocity.x, 0);
        touch(1024, null, 4, pill);
        assertEquals(3.5f, pill.velocity.x, 0);
        PlatformFalling falling = new PlatformFalling(screen, -80, 80);
        touch(2048, falling, 2, "foot");
        assertTrue(falling.fall);
    }
}
