/*
 * A platform that spins in place while playing a 25-frame looping animation. The constructor loads
 * the frames and sizes the 2x2 sprite. defineEnemy creates a gravity-free dynamic body with a thin
 * box fixture that only meets hero-category fixtures, and it records the spawn point. Each update
 * turns the body by the elapsed time, pins it back to the spawn point, zeroes its velocity and
 * centres the sprite on it.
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

public class RotationNormalPlatform extends Enemy {
    /**
     * Spawn point captured in defineEnemy; update passes it to setTransform every frame, so it
     * must be set before the first update.
     */
    public Vector2 position;


    public TextureRegion region;
    private Array<TextureRegion> frames = new Array<>();
    public Animation<TextureRegion> rotation;


    public State previousState;
    public State currentState;
    private float stateTime;

    /**
     * Seconds elapsed over all updates. update uses its negative as the body angle in radians, so
     * the platform turns one radian per second.
     */
    public float i;

    public enum State { ROTATION}

    /**
     * Always zero here. update writes it to the body each frame, so speed gained from contacts
     * does not carry over.
     */
    public Vector2 velocity;

    public RotationNormalPlatform(PlayScreen screen, float x, float y){
        super(screen, x, y);

        // The loop body runs exactly once and adds the 25 frames in order; each region is the
        // 200x200 corner of its texture.
        for (int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/1.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/2.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/3.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/4.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/5.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/6.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/7.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/8.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/9.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/10.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/11.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/12.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/13.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/14.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/15.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/16.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/17.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/18.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/19.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/20.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/21.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/22.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/23.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/24.png"), 0,0,200,200));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/rotation/normal/25.png"), 0,0,200,200));



        }
        // 25 frames at 0.125664 s each give one animation cycle of about 3.14 s.
        rotation = new Animation(0.125664f, frames);
        frames.clear();
        currentState = previousState = State.ROTATION;

        stateTime = 0;
        // The sprite is 2x2 world units, wider and much taller than the 1.86 by 0.24 fixture built
        // in defineEnemy.
        setBounds(getX(), getY(), 2, 2);

        i = 0;

        velocity = new Vector2(0,0);
    }

    /**
     * Picks the looping key frame for the current stateTime, then advances stateTime by dt, or
     * resets it to 0 if the state changed since the last call; with only ROTATION the clock never
     * resets. Example: stateTime 0.3 gives 0.3 / 0.125664 = 2.39, so index 2, the third image.
     */
    public TextureRegion getFrame(float dt){

        switch(currentState){
            case ROTATION:
                region = rotation.getKeyFrame(stateTime, true);
                break;
        }

        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Gravity is off, so only setTransform and the velocity written in update move the body.
        bdef.gravityScale = 0;
        position = new Vector2(getX(), getY());
        b2body = world.createBody(bdef);


        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // setAsBox takes half extents: this is a 1.86 by 0.24 box centred on the body.
        shape.setAsBox(0.93f,0.12f);
        fdef.filter.categoryBits = BreedingSeason.PLATFORM_BIT;
        // The fixture collides only with fixtures in the hero category, and it carries no user
        // data.
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;

        fdef.shape = shape;
        b2body.createFixture(fdef);

    }

    @Override
    public void update(float dt) {
        // Example: after updates totalling 1.5 s, i is 1.5 and the body angle below is -1.5 rad.
        i = i + dt;
        // the accumulated time is used as the rotation angle (clockwise)
        b2body.setTransform(position, i*-1);
        setRegion(getFrame(dt));
        b2body.setLinearVelocity(velocity);

        // Centres the sprite on the body: a body at (5, 3) with the 2x2 size puts the sprite
        // corner at (4, 2). The sprite's own rotation is not set here; the turning shows through
        // the animation frames.
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    /**
     * Bullet, bang and baby-bullet hits have no effect on this platform.
     */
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
