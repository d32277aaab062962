/*
 * Drives the final boss enemy. It loads four frame animations and runs a timed walk–vanish–jump
 * cycle on a Box2D body. It counts hits down from 15. Once knocked out, it moves to a small body
 * that can be banged, after which the body is destroyed and the sprite is drawn for a few more
 * seconds. update is the per-frame entry point: it first picks the frame through getFrame, which
 * advances stateTime, then acts on the flags set by the hit and banged callbacks. Each phase
 * change replaces b2body with a newly built body at the same position, so any reference held to
 * the old body goes stale.
 */
package Sprites;

import Scenes.Hud;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

/**
     * Klasse des Endbosses, der einzigartige Eigenschaften aufweist und insgesamt 15-mal mit einem Blabla-Betaeuber getroffen werden musste.
     */
public class BossStegosaurus extends Enemy {
    /**
     * Scratch list that collects each animation's frames; it is cleared after each Animation is
     * built so the next set starts empty.
     */
    private Array<TextureRegion> frames = new Array<>();

    /**
     * Aktuelle Texturregion fuer die Zeichnung des Bosses im jeweiligen Zustand.
     */
    public TextureRegion region;
    /**
     * Horizontal part of the jump impulse, chosen at random as 0.75, 1.15 or 1.5 each time the
     * boss vanishes.
     */
    public float applyVelocity;
    /**
     * The random pick 1, 2 or 3 that selects applyVelocity.
     */
    public int zufallszahl;
    /**
     * Set when life reaches zero; while it holds, update keeps the boss on the small bangable body
     * and holds it still.
     */
    private boolean setToBangable;
    private Animation<TextureRegion> walkAnimation, deadAnimation, invisibleAnimation, getsBangedAnimation;
    public State previousState, currentState;
    /**
     * Seconds spent in the current state; drives the animations and, after destruction, how long
     * draw keeps drawing.
     */
    private float stateTime;
    /**
     * Millisecond timestamp that the walk–vanish–jump cycle is measured from; it is reset each
     * time the cycle restarts after 4350 ms.
     */
    private long jumpTime;
    /**
     * Hits remaining; each bullet or baby bullet hit takes one.
     */
    private short life;
    /**
     * Set by getsBanged; the next update destroys the body once and sets destroyed.
     */
    private boolean setToDestroy;
    /**
     * isInvisible marks that the current cycle has already vanished, and getVisible that it has
     * already reappeared, so each body swap happens once per cycle.
     */
    public boolean isInvisible, getVisible, isRedefinedInvisible;

    /**
     * Konstruktor, standardgemaess.
     * @param screen Referenz auf PlayScreen.
     * @param x X-Position.
     * @param y Y-Position.
     */
    public BossStegosaurus(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        // The loop runs exactly once (i < 1), so each frame is added a single time.
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/walk/1.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/walk/2.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/walk/3.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/walk/4.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/walk/5.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/walk/6.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/walk/7.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/walk/8.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/walk/9.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/walk/99.png"), 0, 0, 246, 115));
        }
        // Ten walk frames at 0.08 s each make a 0.8 s loop.
        walkAnimation = new Animation(0.08f, frames);
        frames.clear();
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/dead/1.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/dead/2.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/dead/3.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/dead/4.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/dead/5.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/dead/6.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/dead/7.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/dead/8.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/dead/9.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/dead/99.png"), 0, 0, 246, 115));
        }
        // Ten frames at 0.1 s: the dead animation plays once over 1 s and then holds its last
        // frame, since getFrame asks for it without looping.
        deadAnimation = new Animation(0.1f, frames);
        frames.clear();
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/invisible/1.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/invisible/2.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/invisible/3.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/invisible/4.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/invisible/5.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/invisible/6.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/invisible/7.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/invisible/8.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/invisible/9.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/invisible/99.png"), 0, 0, 246, 115));
        }
        // Ten frames at 0.08 s, played once over 0.8 s.
        invisibleAnimation = new Animation(0.08f, frames);
        frames.clear();
        frames = new Array<>();
        for (int i = 0; i < 1; i++) {
            //28
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/001.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/002.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/003.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/004.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/005.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/006.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/007.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/008.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/009.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/010.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/011.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/012.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/013.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/014.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/015.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/016.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/017.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/018.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/019.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/020.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/021.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/022.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/023.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/024.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/025.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/026.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/027.png"), 0, 0, 246, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/stegosaurus/banged/028.png"), 0, 0, 246, 115));
        }
        // 28 frames at 0.1 s give 2.8 s, which fits inside the 2.9 s that draw keeps showing the
        // boss after destruction.
        getsBangedAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        // Starts the first cycle now, so the boss walks for 1450 ms before it first vanishes.
        jumpTime = TimeUtils.millis();
        // 2.46 by 1.15 world units, a hundredth of the 246 by 115 pixel frames.
        setBounds(getX(), getY(), 2.46f, 1.15f);
        // 15 hits are needed before the boss can be banged.
        life = 15;
        setToDestroy = false;
        destroyed = false;
        // Starts moving right at 1.5 units per second; the sign of velocity.x sets the facing and
        // the direction of every impulse.
        velocity = new Vector2(1.5f, 0f);
        isInvisible = false;
        getVisible = false;
        isRedefinedInvisible = false;
        b2body.setActive(true);
        b2body.setAwake(true);
    }

    /**
     * Diese Methode bestimmt abhaengig vom aktullen Status des Bosses, welche Animation abgespielt werden soll.
     */
    public TextureRegion getFrame(float dt) {
        // Dead, banged and invisible each play once and stop on their last frame; only walking,
        // and any other state, loops.
        switch (currentState) {
            case DEAD:
                region = deadAnimation.getKeyFrame(stateTime, false);
                break;
            case BANGABLE:
                region = getsBangedAnimation.getKeyFrame(stateTime, false);
                break;
            case INVISIBLE:
                region = invisibleAnimation.getKeyFrame(stateTime, false);
                break;
            case WALKING:
            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }
        // The regions are shared objects that keep their flip, so each is flipped only when it
        // faces the wrong way: unflipped for rightward velocity, flipped for leftward. At zero x
        // velocity the current flip is kept.
        if (velocity.x > 0 && region.isFlipX()) {
            region.flip(true, false);
        }
        if (velocity.x < 0 && !region.isFlipX()) {
            region.flip(true, false);
        }
        // A state change resets the clock to 0, but only after this call's frame was chosen with
        // the old time; from the next call the new animation starts at its first frame.
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    /**
     * Diese, ebenfalls geerbte, Update-Methode steuert das Verhalten des Bosses anhand seines aktuellen Zustandes.
     */
    @Override
    public void update(float dt) {
        // Frame selection comes first, so stateTime keeps advancing even after destruction, which
        // draw relies on.
        setRegion(getFrame(dt));
        // Highest priority: this branch runs on every update while the flag holds, rebuilding the
        // small bangable body at the current position each time and holding it still.
        if (setToBangable) {
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0, 0));
            setPosition(b2body.getPosition().x - getWidth() / 2f, b2body.getPosition().y - getHeight() / 2f);
        } else if (setToDestroy && !destroyed) {
            b2body.setActive(false);
            b2body.setAwake(false);
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        } else if (!destroyed) {
            // The cycle is timed from jumpTime. Up to 1450 ms the boss walks at constant velocity,
            // and past 1450 ms it vanishes once. Until 2500 ms it keeps walking invisibly through
            // the final else. From 2500 to 3200 ms it jumps, and from 3200 to 4350 ms it reappears
            // and gets small pushes. Past 4350 ms the cycle restarts.
            if (TimeUtils.timeSinceMillis(jumpTime) > 1450 && !isInvisible) {
                currentState = State.INVISIBLE;
                isInvisible = true;
                redefineInvisible();
                // Math.random() * 3 + 1 lies in [1, 4), so the cast gives 1, 2 or 3 with equal
                // chance; for example, 0.5 gives 2.5, then 2, so applyVelocity becomes 1.15.
                zufallszahl = (int)(Math.random() * 3 + 1);
                // Prints the pick to standard output.
                System.out.println(zufallszahl);
                if (zufallszahl == 1) {
                    applyVelocity = 0.75f;
                } else if (zufallszahl == 2) {
                    applyVelocity = 1.15f;
                } else {
                    applyVelocity = 1.5f;
                }
            } else if (TimeUtils.timeSinceMillis(jumpTime) > 2500) {
                // Restarts the cycle; in this same call the fresh jumpTime makes the 3200 test
                // fail, so the else branch applies one jump impulse before the next update falls
                // back to walking.
                if (TimeUtils.timeSinceMillis(jumpTime) > 4350) {
                    jumpTime = TimeUtils.millis();
                    getVisible = false;
                    isInvisible = false;
                }
                // From 3200 ms the boss is made visible once and set back to WALKING, then only
                // gets small forward pushes on each update.
                if (TimeUtils.timeSinceMillis(jumpTime) > 3200) {
                    if (getVisible == false) {
                        redefineVisible();
                        currentState = State.WALKING;
                        getVisible = true;
                    }
                    // With velocity.x equal to zero, neither impulse is applied.
                    if (velocity.x > 0)
                        b2body.applyLinearImpulse(new Vector2(0.1f, 0.01f), b2body.getWorldCenter(), true);
                    if (velocity.x < 0)
                        b2body.applyLinearImpulse(new Vector2(-0.1f, 0.01f), b2body.getWorldCenter(), true);
                } else {
                    // Between 2500 and 3200 ms an impulse of applyVelocity sideways and 3 upward
                    // is applied on every update in the facing direction; for example, it is
                    // (-1.5, 3) when moving left with pick 3.
                    if (velocity.x > 0)
                        b2body.applyLinearImpulse(new Vector2(applyVelocity, 3f), b2body.getWorldCenter(), true);
                    if (velocity.x < 0)
                        b2body.applyLinearImpulse(new Vector2(-applyVelocity, 3f), b2body.getWorldCenter(), true);
                }
                // Keeps the sprite centered on the body.
                setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
            } else {
                // Walking sets the velocity directly rather than pushing, so the speed returns to
                // velocity whatever impulses came before.
                b2body.setLinearVelocity(velocity);
                setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
            }
        }
    }

    /**
     * Generiert das unsichtbare Erscheinungsbild des Bosses und setzt einen anderen B2D-Body ein.
     */
    private void redefineInvisible() {
        // The position is read before the old body is destroyed; the new body starts at rest.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);
        FixtureDef fdef = new FixtureDef();
        shape = new PolygonShape();
        // setAsBox takes half sizes, so the box is 1.88 by 1.12 units, narrower than the 2.46-wide
        // sprite.
        shape.setAsBox(0.94f, 0.56f);
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        // Same size and category as the visible body; only the mask differs, which changes what
        // the invisible boss collides with.
        fdef.filter.maskBits = 1185;
        fdef.shape = shape;
        // The user data lets contact handling find this boss from the fixture.
        b2body.createFixture(fdef).setUserData(this);
        // createFixture copies the shape, so disposing it here leaves the fixture intact.
        shape.dispose();
    }

    /**
     * Generiert das sichbare Erscheinungsbild des Bosses und setzt einen anderen B2D-Body ein.
     */
    private void redefineVisible() {
        // Same rebuild as redefineInvisible, but with the mask that defineEnemy uses, which
        // restores the normal collisions.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.94f, 0.56f);
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
    }

    /**
     * Definiert den regulaeren B2D-Body des Bosses.
     */
    @Override
    protected void defineEnemy() {
        // Builds the first body at the sprite's position with the same box and mask that
        // redefineVisible later restores.
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.94f, 0.56f);
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    /**
     * Generiert den zerhackbaren B2D-Body des Bosses.
     */
    public void redifineEnemy() {
        // Runs on each update while setToBangable holds; the new body starts at rest, and update
        // also zeroes its velocity.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);
        FixtureDef fdef = new FixtureDef();
        shape = new PolygonShape();
        // Half sizes 0.3 by 0.5 give a 0.6 by 1.0 box, much smaller than the walking body, with
        // the bangable category instead of the enemy one.
        shape.setAsBox(0.3f, 0.5f);
        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
    }

    /**
     * Ueberschriebene draw-Methode des Bosses. Nach der Zerstoerung wird der Endboss noch 2.9 Sekunden lang gezeichnet.
     */
    @Override
    public void draw(Batch batch) {
        // Until it is destroyed the boss is always drawn, even while invisible, which here only
        // changes the animation and collision mask. After destruction stateTime counts up again
        // from 0, and drawing stops at 2.9 s.
        if (!destroyed || stateTime < 2.9f)
            super.draw(batch);
    }

    /**
     * Wird der Endboss mit einem Blabla-Betaeuber getroffen, verliert er ein Leben und die neue Geschwindigkeit wird bestimmt.
     */
    @Override
    public void hitByBullet() {
        // The test below uses <= so that a life below zero also counts.
        life--;
        // Each hit raises the speed to 2.3 and keeps the direction; with velocity.x at zero, the
        // boss turns left.
        if (velocity.x > 0) {
            velocity = new Vector2(2.3f, 0f);
        } else {
            velocity = new Vector2(-2.3f, 0f);
        }
        // On the 15th hit life goes from 1 to 0: the boss switches to the dead animation, and
        // update moves it to the bangable body.
        if (life <= 0) {
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    /**
     * Bestimmt den Moment des Zerhacken des Endbosses.
     */
    @Override
    public void getsBanged() {
        // Clearing setToBangable stops the per-update rebuild, so the next update takes the
        // destroy branch.
        isBanged = true;
        setToBangable = false;
        setToDestroy = true;
        // The banged animation starts from 0 on the next getFrame call and plays while draw keeps
        // the sprite for 2.9 s.
        currentState = State.BANGABLE;
        // The rewards and the win flag are granted in this call, before the body is destroyed and
        // before the animation plays.
        Hud.addBangedDino(3);
        Hud.addAmmu(20);
        Hud.addCoins(8);
        PlayScreen.win = true;
    }

    /**
     * Wird der Endboss von einem Baby-Geschoss getroffen, verliert er ebenfalls ein Leben und die neue Geschwindigkeit wird bestimmt.
     */
    @Override
    public void hitByBabyBullet() {
        // Same effect as hitByBullet: one life is lost and the speed becomes 2.3 in the current
        // direction.
        life--;
        if (velocity.x > 0) {
            velocity = new Vector2(2.3f, 0f);
        } else {
            velocity = new Vector2(-2.3f, 0f);
        }
        if (life <= 0) {
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    /**
     * Statuse des Endbosses.
     */
    public enum State {WALKING, DEAD, BANGABLE, INVISIBLE}
}
