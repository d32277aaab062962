/*
 * An enemy whose physics body floats without gravity and is pushed at spikedBoxVelocity on every
 * update, with the sprite recentred on the body afterwards. The constructor builds a looping
 * animation from a single 100 by 100 region of the spiked box texture. update advances that
 * animation's clock and sets the frame before syncing velocity and position. Its three hit
 * callbacks do nothing.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;

public class SpikedBox extends Enemy {
    public Array<TextureRegion> frames = new Array<TextureRegion>();

    public Animation<TextureRegion> sawAnimation;
    private float stateTime;

    public SpikedBox(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        // The loop body runs once, so the animation holds one frame and getKeyFrame always returns
        // it.
        for (int i = 0; i < 1; i++)
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/spikedBox.png", Texture.class), 0, 0, 100, 100));
        sawAnimation = new Animation(0.1f, frames);
        stateTime = 0;

        // The sprite is 0.8 by 0.8 units, and update subtracts half of each from the body centre
        // so the sprite is drawn centred on the body.
        setBounds(getX(), getY(), 0.8f, 0.8f);

    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // A gravity scale of 0 keeps the body from falling, so its motion comes from the velocity
        // that update sets each frame.
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents of 0.3 give a 0.6 square collision box, smaller than the 0.8 sprite.
        shape.setAsBox(0.3f, 0.3f);
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = 0x0002 | 0x0400;

        fdef.shape = shape;
        // Setting this enemy as the fixture's user data lets contact handling reach the enemy from
        // the fixture.
        b2body.createFixture(fdef).setUserData(this);

    }

    public void update(float dt) {
        stateTime += dt;
        setRegion(sawAnimation.getKeyFrame(stateTime, true));
        // Setting velocity again every frame replaces any change a collision made in the last
        // step, so the speed stays constant.
        b2body.setLinearVelocity(spikedBoxVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);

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
