/*
 * A projectile whose body starts with zero velocity and normal gravity. After more than 1.1
 * seconds of updates, or once it is flagged, update destroys the body a single time and marks the
 * sting destroyed. The sprite is 0.21 by 0.31 units, taken from a 21 by 31 region, and is
 * recentred on the body every frame.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class Sting extends EnemyBullet {
    float stateTime;
    public TextureRegion region;
    boolean destroyed;

    boolean setToDestroy;
    public Sting(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);

        region = new TextureRegion(BreedingSeason.manager.get("images/objects/sting/sting.png", Texture.class), 0, 0, 21, 31);
        stateTime = 0;


        setBounds(x, y, 0.21f,0.31f);

    }


    public void defineBullet() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY() -0.12f);
        bdef.type = BodyDef.BodyType.DynamicBody;


        // The body is created only while the world is not locked, because Box2D does not allow
        // body creation during a step.
        if (!world.isLocked())
            b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents of 0.09 by 0.14 give a 0.18 by 0.28 box inside the 0.21 by 0.31 sprite.
        shape.setAsBox(0.09f, 0.14f);
        // Bullet filter
        fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;

        fdef.shape = shape;
        fdef.friction = 0;
        b2body.createFixture(fdef).setUserData(this);

        b2body.setLinearVelocity(new Vector2(0,0));


    }

    public void update(float dt) {
        stateTime += dt;
        setRegion(region);


        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);

        // At a dt of 0.25, the fifth update brings stateTime to 1.25, which is past 1.1, so the
        // body is destroyed. The destroyed flag blocks a second destroyBody.
        if ((stateTime > 1.1f || setToDestroy) && !destroyed) {
            world.destroyBody(b2body);
            destroyed = true;
        }

    }


    public void setToDestroy() {
        setToDestroy = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }


}
