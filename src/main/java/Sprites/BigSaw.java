package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;

/**
 * The saw a BigSawShooter sends out: the SawLeftRight frames at twice the size, running straight
 * at two units per second through everything but the hero. It is removed after 6 s, or on the
 * first update after setToDestroy().
 */
public class BigSaw extends EnemyBullet {
    public Animation<TextureRegion> sawAnimation;
    float stateTime;
    boolean setToDestroy;
    boolean destroyed;

    public BigSaw(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for (int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/saw/saw1.png"), 0,0,80,80));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/saw/saw2.png"), 0,0,80,80));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/saw/saw3.png"), 0,0,80,80));
        }
        sawAnimation = new Animation<TextureRegion>(0.1f, frames);
        stateTime = 0;
        // The 80x80 frames are drawn at 1.6 x 1.6, twice the SawLeftRight size.
        setBounds(x, y, 1.6f, 1.6f);
    }

    @Override
    protected void defineBullet() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        // A kinematic body ignores gravity and moves only by its velocity.
        bdef.type = BodyDef.BodyType.KinematicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(0.7f);
        // -8192 with the hero's 2 is case -8190: the hero is hit and the saw removed.
        fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        b2body.setLinearVelocity(fireRight ? 2f : -2f, 0);
    }

    @Override
    public void update(float dt) {
        stateTime += dt;
        setRegion(sawAnimation.getKeyFrame(stateTime, true));
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        // The destroyed flag makes destroyBody run only once for this body.
        if ((stateTime > 6f || setToDestroy) && !destroyed) {
            world.destroyBody(b2body);
            destroyed = true;
        }
    }

    @Override
    public void setToDestroy() {
        setToDestroy = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
