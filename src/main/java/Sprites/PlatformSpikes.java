/*
 * Spiked platform that rises at one world unit per second on a kinematic body. A solid box in
 * PLATFORM_BIT carries this object as user data. A sensor edge just under the box is tagged with a
 * string, so contacts on its underside can be told apart. Update re-applies the upward velocity
 * and centres the 1.8 by 0.3 sprite on the body. After 6 seconds, or once setToDestroy is called,
 * the body is removed from the world exactly once.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class PlatformSpikes extends EnemyBullet {
   public Animation<TextureRegion> spitAnimation;
    boolean setToDestroy;
    public enum State {
        FLYING
    }

    public State currentState;
    public State previousState;
    float stateTime;

    boolean destroyed;

    public TextureRegion region = new TextureRegion(BreedingSeason.manager.get("images/objects/platformSpikes.png", Texture.class), 0,0,180, 30);

    public PlatformSpikes(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);
        setBounds(getX(), getY(), 1.8f, .3f);
        stateTime = 0;
    }

    @Override
    public void defineBullet() {
        BodyDef bdef = new BodyDef();
        // The spawn point is nudged 0.05 units toward the firing side and 0.1 units up from the
        // sprite position.
        bdef.position.set(fireRight ? getX() + .05f : getX() -.05f, getY() + .1f);
        bdef.type = BodyDef.BodyType.KinematicBody;
        bdef.gravityScale = 0.5f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half extents of 0.78 by 0.15 give a 1.56 by 0.3 body, slightly narrower than the sprite.
        shape.setAsBox(.78f, .15f);
        fdef.filter.categoryBits = BreedingSeason.PLATFORM_BIT;
        fdef.filter.maskBits = 8194;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);

        // Sensor edge along the bottom
        EdgeShape foot = new EdgeShape();
        foot.set(new Vector2(-.78f, -.16f), new Vector2(.78f, -.16f));
        fdef.shape = foot;
        // The FixtureDef is reused, so the sensor keeps the box's category and mask bits. The edge
        // at -0.16 sits 0.01 below the box's bottom face at -0.15.
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData("PlatformSpikesUp");
        b2body.setLinearVelocity(new Vector2(0,1));

    }

    @Override
    public void update(float dt){
        if (!destroyed) {
            stateTime = stateTime + dt;
            setRegion(region);
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
            // Re-applied every frame so the rising speed stays at one unit per second.
            b2body.setLinearVelocity(new Vector2(0, 1));
        }
            // This check sits outside the first block, so a setToDestroy request is still
            // honoured. stateTime stops growing after destruction, and the destroyed flag prevents
            // a second destroyBody call.
            if (stateTime>6 || setToDestroy) {
                if (!destroyed){
                world.destroyBody(b2body);
                destroyed = true;
            }
        }
    }

    @Override
    public void setToDestroy(){
        this.setToDestroy = true;
    }

    public boolean isDestroyed(){
        return destroyed;
    }
}
