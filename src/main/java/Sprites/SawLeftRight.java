/*
 * A spinning saw hazard. The constructor builds a three-frame looping animation and an 0.8x0.8
 * sprite, and defineEnemy gives it a gravity-free dynamic body with a matching square fixture in
 * the enemy category. Each update advances the animation, writes the body velocity and centres the
 * sprite. platformVelocity starts as one unit per second to the right, and reversePlatformVelocity
 * negates its components on request.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;

public class SawLeftRight extends Enemy{
    public Vector2 platformVelocity = new Vector2(1, 0);
    public Array<TextureRegion> frames = new Array<>();
    public Animation<TextureRegion> sawAnimation;
    private float stateTime;
    public SawLeftRight(PlayScreen screen, float x, float y){
        super(screen, x, y);
        for (int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/saw/saw1.png"), 0,0,80,80));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/saw/saw2.png"), 0,0,80,80));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/saw/saw3.png"), 0,0,80,80));
        }
        // Three frames at 0.1 s each loop every 0.3 s.
        sawAnimation = new Animation(0.1f, frames);
        stateTime = 0;
        setBounds(getX(), getY(), 0.8f, 0.8f);
    }
    /**
     * Negates only the requested components: (1, 0) with x true becomes (-1, 0), and a second call
     * restores it.
     */
    public void reversePlatformVelocity(boolean x, boolean y) {
        if(x)
            platformVelocity.x = -platformVelocity.x;
        if(y)
            platformVelocity.y = -platformVelocity.y;
    }

    @Override
    protected void defineEnemy() {

        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;

        b2body = world.createBody(bdef);


        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.4f,0.4f);
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = 1058;

        fdef.density = 0f;
        fdef.shape = shape;

        // The saw object itself is the fixture's user data, so code holding the fixture can reach
        // it.
        b2body.createFixture(fdef).setUserData(this);

    }
    @Override
    public void update(float dt) {

        stateTime += dt;
        // Looping lookup: stateTime 0.25 gives index 2 of the three frames, saw3.
        setRegion(sawAnimation.getKeyFrame(stateTime, true));
        // Velocity is written every update, so a change from a collision lasts at most one physics
        // step.
        b2body.setLinearVelocity(sawLeftRightVelocity);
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
