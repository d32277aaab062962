/*
 * A platform sprite on a kinematic Box2D body that is pushed along +x at one unit per second on
 * every update, with the sprite recentred on the body afterward. It ignores all hit callbacks.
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

public class MovingPlatformLeftRight extends Enemy{
    public TextureRegion region;

    public MovingPlatformLeftRight (PlayScreen screen, float x, float y){
        super(screen, x, y);
        velocity = new Vector2(1,0);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/platform.png", Texture.class), 0,0,160,26);
        setBounds(getX(),getY(), 1.6f, .26f);

    }
    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(),getY());
        bdef.type= BodyDef.BodyType.KinematicBody;
        bdef.gravityScale=0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // These half extents give a 1.56 by 0.26 unit body under the 1.6 by 0.26 sprite, which is
        // the 160 by 26 pixel region divided by 100.
        shape.setAsBox(.78f,.13f);
        fdef.density=0;
        fdef.filter.categoryBits=BreedingSeason.PLATFORM_BIT;
        fdef.filter.maskBits=9218;
        fdef.shape = shape;
        // The platform itself is the fixture user data, so contact code can identify it.
        b2body.createFixture(fdef).setUserData(this);
    }

    @Override
    public void update(float dt) {
        setRegion(region);
        // Reapplying the velocity every frame keeps the kinematic body moving at exactly this
        // rate, and nothing here reverses or stops it.
        b2body.setLinearVelocity(velocity);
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
