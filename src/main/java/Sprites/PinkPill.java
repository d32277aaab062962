/*
 * Floats a collectible pill to the right at speed 3.5 with gravity off, cycling four 32-pixel
 * frames. A bullet hit sets the shared hallucination flag, plays a sound and marks the pill, and
 * the next update destroys its body once and shows a 1 by 1 region in place of the animation.
 * Banging and baby bullets have no effect.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;

public class PinkPill extends Enemy {

    private Array<TextureRegion> frames;

    private Animation<TextureRegion> coinAnimation;
    private float stateTime;
    /**
     * Checked in update so destroyBody runs only once for this pill.
     */
    private boolean destroyed;
    /**
     * setToDestroy belongs to each pill. hallucination is static, so every PinkPill shares it;
     * building any pill clears it, and hitting any one sets it.
     */
    public boolean setToDestroy;
    public TextureRegion region;

    public static boolean hallucination;

    /**
     * Each pill takes its four textures from the shared manager.
     */
    public PinkPill(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        // Starts moving right at 3.5; update reapplies it on each call, so with gravity off the
        // path stays straight.
        velocity = new Vector2(3.5f, 0);

        frames = new Array<TextureRegion>();

        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pinkpill/pill1.png", Texture.class), 0, 0, 32, 32));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pinkpill/pill2.png", Texture.class), 0, 0, 32, 32));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pinkpill/pill3.png", Texture.class), 0, 0, 32, 32));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pinkpill/pill4.png", Texture.class), 0, 0, 32, 32));
        }
        // Four frames at 0.1 s loop every 0.4 s.
        coinAnimation = new Animation(0.1f, frames);

        stateTime = 0;
        setBounds(getX(), getY(), 32 / BreedingSeason.PPM, 32 / BreedingSeason.PPM);

        setToDestroy = false;
        destroyed = false;

        hallucination = false;
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;//so it floats
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        // A circle of radius 0.1 with zero density is the whole body.
        shape.setRadius(0.1f);
        fdef.density = 0;
        fdef.filter.categoryBits = BreedingSeason.TREASURE_BIT;
        fdef.filter.maskBits = 9218;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    @Override
    public void update(float dt) {
        // stateTime drives the looping frame choice and restarts at 0 on destruction.
        stateTime += dt;
        if (setToDestroy && !destroyed) {
            world.destroyBody(b2body);
            // After removal the sprite shows a 1 by 1 pixel region at x 139 of another texture,
            // and neither branch runs again.
            setRegion(new TextureRegion(BreedingSeason.manager.get("images/objects/coinAnimation.png", Texture.class), 139, 0, 1, 1));
            destroyed = true;
            stateTime = 0;
        } else if (!destroyed) {
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
            setRegion(coinAnimation.getKeyFrame(stateTime, true));
            b2body.setLinearVelocity(velocity);
        }
    }

    @Override
    public void hitByBullet(){
        hallucination = true;
        setToDestroy = true;
        // The sound must already be loaded in the shared asset manager.
        BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
    }

    /**
     * Left empty: pills ignore banging.
     */
    @Override
    public void getsBanged() {
    }

    /**
     * Left empty: pills ignore baby bullets.
     */
    @Override
    public void hitByBabyBullet() {
    }
}
