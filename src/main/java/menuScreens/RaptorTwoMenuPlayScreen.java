/*
 * Drives a second raptor variant on a menu screen, one that only walks. The constructor builds one
 * looping walk animation and picks a random turn delay. update takes the frame from getFrame,
 * turns the raptor on a wall-clock timer and keeps the sprite centred on its Box2D body. draw
 * hides the sprite after destruction once stateTime passes 2.9 s. getFrame is the only place that
 * advances stateTime, the clock shared by the animation and the post-destroy drawing window.
 */
package menuScreens;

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

public class RaptorTwoMenuPlayScreen extends EnemyMenuPlayScreen {
    /**
     * With a single state, getFrame always plays the walk animation and a state change never
     * resets stateTime.
     */
    public enum State {WALKING};
    public TextureRegion region;
    private boolean setToBangable;
    private boolean setToDestroy;
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    private Animation<TextureRegion> walkAnimation;
    public State previousState;
    public State currentState;
    private float stateTime;
    public long timeSinceTurn;
    public int timeUntilTurn;

    public RaptorTwoMenuPlayScreen(MenuPlayScreen screen, float x, float y) {
        super(screen, x, y);
        for (int i = 0; i < 1; i++) {
            // Each frame takes the 249 by 112 pixel top-left region of a texture that must already
            // be loaded in BreedingSeason.manager.
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/1.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/2.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/3.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/4.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/5.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/6.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/7.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/8.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/9.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/99.png", Texture.class), 0, 0, 249, 112));
        }
        // Ten frames at 0.08 s each give a 0.8 s loop, faster than the 1.0 s walk of
        // RaptorMenuPlayScreen.
        walkAnimation = new Animation(0.08f, frames);
        frames.clear();
        currentState = previousState = State.WALKING;
        stateTime = 0;
        // Sets the sprite to 1.5 by 0.71 world units and keeps the current position.
        setBounds(getX(), getY(), 1.5f, 0.71f);
        timeSinceTurn = TimeUtils.millis();
        // random delay before the raptor turns around
        int zufallszahl = (int) (Math.random() * 10 + 1);
        // The cast yields 1 to 10 with roughly equal odds. For instance, Math.random() returning
        // 0.93 gives 10.3, truncated to 10, which falls to the else branch and sets 5000 ms.
        if (zufallszahl == 1)
            timeUntilTurn = 2100;
        else if (zufallszahl == 2)
            timeUntilTurn = 2400;
        else if (zufallszahl == 3)
            timeUntilTurn = 2700;
        else if (zufallszahl == 4)
            timeUntilTurn = 3100;
        else if (zufallszahl == 5)
            timeUntilTurn = 3400;
        else if (zufallszahl == 6)
            timeUntilTurn = 3700;
        else if (zufallszahl == 7)
            timeUntilTurn = 4100;
        else if (zufallszahl == 8)
            timeUntilTurn = 4400;
        else if (zufallszahl == 9)
            timeUntilTurn = 4700;
        else
            timeUntilTurn = 5000;
    }

    public TextureRegion getFrame(float dt) {
        switch (currentState) {
            case WALKING:
            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // Flipping changes the shared key frame object, so each check flips only when the facing
        // disagrees with the sign of velocity.x; at zero velocity the facing is kept.
        if ((velocity.x > 0) && region.isFlipX()) {
            region.flip(true, false);
        }
        if ((velocity.x < 0) && !region.isFlipX()) {
            region.flip(true, false);
        }
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    @Override
    public void update(float dt) {
        // getFrame runs before every branch, so stateTime keeps growing after destruction and draw
        // can close its 2.9 s window.
        setRegion(getFrame(dt));
        if (setToBangable) {
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0, 0));
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        } else if (setToDestroy && !destroyed) {
            // The destroyed flag lets world.destroyBody run at most once for this body; the
            // stateTime reset times the window in draw.
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        } else if (!destroyed) {
            // When more than timeUntilTurn ms have passed, reverseVelocity is called and the timer
            // restarts, so the raptor turns at the same interval for its whole life.
            if (TimeUtils.timeSinceMillis(timeSinceTurn) > timeUntilTurn) {
                reverseVelocity(true, true);
                timeSinceTurn = TimeUtils.millis();
            }
            // With no attack phase, velocity is reapplied every frame. Subtracting half the width
            // and height centres the sprite on the body.
            b2body.setLinearVelocity(velocity);
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
    }


    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // No gravityScale is set, so this body keeps the default scale of 1 and gravity acts on
        // it, unlike the body of RaptorMenuPlayScreen.
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents of 0.82 and 0.53 give a 1.64 by 1.06 box, larger than the sprite.
        shape.setAsBox(0.82f, 0.53f);

        // collision filter bits
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    public void redifineEnemy() {
        // The position is captured before destroyBody so the replacement body appears at the same
        // spot. Its half-extents of 0.3 and 0.53 make it 0.6 by 1.06 units.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();


        shape.setAsBox(0.3f, 0.53f);
        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    @Override
    public void draw(Batch batch) {
        // Live raptors are always drawn; destroyed ones only while stateTime is under 2.9 s.
        if (!destroyed || stateTime < 2.9f) {
            super.draw(batch);
        }
    }

    @Override
    public void hitByBullet() {

    }

    @Override
    public void getsBanged() {
    }

    @Override
    public void hitByBabyBullet() {
    }
}
