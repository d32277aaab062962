/*
 * Drives a boss enemy through a cycle of walking and jump attacks, then a downed phase, then
 * removal, all on a Box2D body and a sprite drawn from it. The constructor builds four frame
 * animations and starts the walk clock; each update picks a key frame through getFrame and then
 * moves the body according to the flags and timers that the hit callbacks set. Fifteen hits from
 * either bullet callback set the boss to DEAD and raise setToBangable, which makes update rebuild
 * the body through redifineEnemy. A later getsBanged call grants HUD rewards, flags the win and
 * marks the body for destruction on the next update.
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

public class BossSpinosaurus extends Enemy{

    public enum State
    {
        WALKING, DEAD, BANGABLE,ATTACK
    }

    /**
     * Holds the state seen on the previous getFrame call, so that getFrame can detect a state
     * change and restart stateTime.
     */
    public State previousState;
    public State currentState;

    private Array<TextureRegion> frames;

    /**
     * Holds the key frame chosen by the last getFrame call; update passes it to setRegion.
     */
    public TextureRegion region;
    private Animation<TextureRegion> walkAnimation;
    private Animation<TextureRegion> deadAnimation;
    private Animation<TextureRegion> attackAnimation;
    private Animation<TextureRegion> getsBangedAnimation;

    /**
     * Set by getsBanged; the next update destroys the body once and then sets destroyed.
     */
    private boolean setToDestroy;
    public boolean bulleted;
    /**
     * Starts at 15, and both hit callbacks take one off, so the fifteenth hit brings it to zero
     * and ends the fight phase.
     */
    private short life;
    public boolean isAttacking;

    /**
     * Seconds spent in the current state, advanced in getFrame and used to index the animations;
     * update also resets it to 0 when the body is destroyed, and draw reads it.
     */
    private float stateTime;

    /**
     * While true, every update rebuilds the body with redifineEnemy and holds it still; getsBanged
     * clears it.
     */
    private boolean setToBangable;

    /**
     * Millisecond timestamp that starts the current walk/attack cycle, read by update through
     * TimeUtils.timeSinceMillis.
     */
    private long jumpTime;

    public BossSpinosaurus(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        frames = new Array<TextureRegion>();

        // The loop body runs once and adds the ten walk frames in order; each region is the full
        // 298x150 pixel image.
        for (int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/walk/1.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/walk/2.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/walk/3.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/walk/4.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/walk/5.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/walk/6.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/walk/7.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/walk/8.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/walk/9.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/walk/99.png"), 0, 0, 298, 150));
        }


        // Ten frames at 0.1 s give a 1.0 s walk cycle, played looping in getFrame.
        walkAnimation = new Animation(0.1f, frames);
        // Emptied so that the next group of frames starts from an empty list.
        frames.clear();

        for (int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/dead/1.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/dead/2.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/dead/3.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/dead/4.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/dead/5.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/dead/6.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/dead/7.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/dead/8.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/dead/9.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/dead/99.png"), 0, 0, 298, 150));
        }

        // Ten frames at 0.1 s, played once in getFrame, so the last frame holds after 1.0 s.
        deadAnimation = new Animation(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/attackJump/1.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/attackJump/2.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/attackJump/3.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/attackJump/4.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/attackJump/5.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/attackJump/6.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/attackJump/7.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/attackJump/8.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/attackJump/9.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/attackJump/99.png"), 0, 0, 298, 150));
        }

        // Ten frames at 0.13 s last 1.3 s, shorter than the 1.7 s attack window in update (1250 to
        // 2950 ms), so the last frame holds for about 0.4 s.
        attackAnimation = new Animation(0.13f, frames);
        frames.clear();

        frames = new Array<TextureRegion>();

        for (int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/001.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/002.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/003.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/004.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/005.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/006.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/007.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/008.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/009.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/010.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/011.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/012.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/013.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/014.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/015.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/016.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/017.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/018.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/019.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/020.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/021.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/022.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/023.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/024.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/025.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/026.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/027.png"), 0, 0, 298, 150));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/spinosaurus/banged/028.png"), 0, 0, 298, 150));
        }

        // Twenty-eight frames at 0.1 s last 2.8 s, which fits inside the 2.9 s that draw keeps
        // showing the sprite after destruction.
        getsBangedAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        // Starts the first cycle now, so the boss walks for 1250 ms before its first jump.
        jumpTime = TimeUtils.millis();

        // 2.98 by 1.5 world units equals the 298x150 pixel regions scaled by 1/100.
        setBounds(getX(), getY(), 2.98f, 1.5f);

        life = 15;
        setToDestroy = false;
        destroyed = false;
        isAttacking = false;
        bulleted = false;
        b2body.setActive(true);
        b2body.setAwake(true);
    }

    /**
     * Returns the key frame for currentState, facing the direction of velocity, and advances or
     * resets stateTime. Only WALKING loops; the other animations stop on their last frame.
     */
    public TextureRegion getFrame(float dt){
        switch (currentState){
            case DEAD:
                region = deadAnimation.getKeyFrame(stateTime, false);
                break;

            case BANGABLE:
                region = getsBangedAnimation.getKeyFrame(stateTime, false);
                break;

            case ATTACK:
                region = attackAnimation.getKeyFrame(stateTime, false);
                break;

            case WALKING:
            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;

        }


        // Flipping changes the shared region object, so the two checks flip it only when its
        // facing disagrees with the sign of velocity.x. A region already facing the right way is
        // left as is, and a zero x velocity keeps the last facing.
        if ((velocity.x > 0 && region.isFlipX()))
            region.flip(true, false);

        if ((velocity.x < 0 && !region.isFlipX()))
            region.flip(true, false);

        // On a state change stateTime resets to 0, so the next call starts the new animation at
        // its first frame. Otherwise it grows by dt.
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    /**
     * Runs once per frame: sets the sprite frame, then takes one branch in order of priority
     * (downed, pending destruction, alive) to move or remove the body.
     */
    @Override
    public void update(float dt) {

        setRegion(getFrame(dt));

        // Because this check comes first, a downed boss is rebuilt and held still on every update
        // until getsBanged clears the flag.
        if (setToBangable){
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0, 0));
            // Sprite position is the body centre minus half the sprite size, so the sprite stays
            // centred on the body.
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }else if (setToDestroy && !destroyed){
            // Deactivates the body, destroys it and sets destroyed, so this branch runs only once.
            // stateTime is then reset so that draw can time how long the sprite stays visible.
            b2body.setActive(false);
            b2body.setAwake(false);
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        }else if (!destroyed){
            // Example with cycle time t: at t=1300 ms and no attack in progress, the state becomes
            // ATTACK and a single upward impulse of 9 is applied, with a small push in the walking
            // direction. If velocity.x is 0, no impulse is applied. isAttacking keeps it from
            // repeating.
            if (TimeUtils.timeSinceMillis(jumpTime) > 1250 && !isAttacking){
                currentState = State.ATTACK;
                if (velocity.x > 0)
                    b2body.applyLinearImpulse(new Vector2(0.05f, 9),b2body.getWorldCenter(), true);
                if (velocity.x < 0)
                    b2body.applyLinearImpulse(new Vector2(-0.05f, 9),b2body.getWorldCenter(), true);
                isAttacking = true;
            }

            // Once t passes 2950 ms, the cycle ends and the boss walks again. Resetting jumpTime
            // sets t back to about 0 for the next check.
            if (TimeUtils.timeSinceMillis(jumpTime) > 2950){
                isAttacking = false;
                currentState = State.WALKING;
                jumpTime = TimeUtils.millis();
            }
            // Walking speed is applied only before 1250 ms, so during the attack window the
            // impulse and gravity alone move the body.
            if (TimeUtils.timeSinceMillis(jumpTime) < 1250 && !isAttacking){
                b2body.setLinearVelocity(velocity);
            }

            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
    }

    /**
     * Builds the walking body: a dynamic body with a 2.2 by 1.4 box (half extents 1.1 and 0.7),
     * gravity scaled by 1.1 and no friction. The fixture's user data points back to this enemy so
     * collision code can reach it.
     */
    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 1.1F;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(1.1f, 0.7f);

        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -15101;

        fdef.shape = shape;
        fdef.friction = 0f;
        b2body.createFixture(fdef).setUserData(this);
    }

    /**
     * Replaces the current body with a narrower one at the same position. The new body has a 0.6
     * by 1.3 box, the BANGABLE_BIT category and gravity scaled by -0.3, which reverses the world's
     * gravity at 0.3 of its strength. The fixture keeps this enemy as user data.
     */
    public void redifineEnemy(){
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);

        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = -0.3f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        shape = new PolygonShape();
        shape.setAsBox(0.3f, 0.65f);

        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 3;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        // The fixture already holds the shape's geometry, so the shape can be disposed right after
        // createFixture.
        shape.dispose();
    }

    @Override
    public void draw(Batch batch) {
        // The sprite is drawn while alive, and for 2.9 s after destruction, because getFrame keeps
        // advancing stateTime after update resets it.
        if (!destroyed || stateTime < 2.9f)
            super.draw(batch);
    }

    /**
     * Takes one life and resets velocity to speed 2.5 in its current direction: positive x stays
     * right, anything else, zero included, becomes left. When life reaches zero or below, the boss
     * is marked for rebuilding and shown as DEAD.
     */
    @Override
    public void hitByBullet() {
        life--;
        this.bulleted = true;
        if (velocity.x > 0)
            velocity = new Vector2(2.5f, 0);
        else
            velocity = new Vector2(-2.5f, 0);

        if (life <= 0){
            setToBangable = true;
            currentState = State.DEAD;

        }
    }

    /**
     * setToBangable is cleared before setToDestroy is set, so the next update skips the rebuild
     * branch and destroys the body. The state change to BANGABLE also makes getFrame restart
     * stateTime for the 28-frame animation.
     */
    @Override
    public void getsBanged() {
        isBanged = true;
        setToBangable = false;
        setToDestroy = true;
        currentState = State.BANGABLE;
        // Adds 3 to the banged-dino count, 20 ammunition and 8 coins, then sets the static win
        // flag on PlayScreen.
        Hud.addBangedDino(3);
        Hud.addAmmu(20);
        Hud.addCoins(8);
        PlayScreen.win = true;
    }

    /**
     * Same effect as hitByBullet: one life lost, speed reset to 2.5 in the current direction, and
     * DEAD with setToBangable once life reaches zero.
     */
    @Override
    public void hitByBabyBullet() {
        life--;
        this.bulleted = true;
        if (velocity.x > 0)
            velocity = new Vector2(2.5f, 0);
        else
            velocity = new Vector2(-2.5f, 0);

        if (life <= 0){
            setToBangable = true;
            currentState = State.DEAD;

        }
    }
}
