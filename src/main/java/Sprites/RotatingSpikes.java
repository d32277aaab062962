/*
 * Runs a spinning spike bar pinned at its spawn point. Each update turns the physics body
 * clockwise at one radian per second and plays a looping 24-frame rotation animation on a 2 by 2
 * sprite centered on the body. The body is a thin box whose mask admits only fixtures in the hero
 * category. Its three hit callbacks are empty, so those calls leave it unchanged.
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

public class RotatingSpikes extends Enemy {
    public enum State {
        ROTATION
    }
    public TextureRegion region;
    /**
     * Scratch list for building the animation; it is cleared once the Animation is made.
     */
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    public Animation<TextureRegion> rotation;
    /**
     * Spawn point captured in defineEnemy; update moves the body back to it every frame.
     */
    public Vector2 position;
    public State currentState, previousState;
    private float stateTime;
    /**
     * Seconds summed from dt, which also serve as the body's rotation in radians, negated in
     * update.
     */
    public float i;
    /**
     * Set to zero here and written to the body each update, so the bar gains no drift.
     */
    public Vector2 velocity;
    public RotatingSpikes(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/1.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/2.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/3.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/4.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/5.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/6.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/7.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/8.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/9.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/10.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/11.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/12.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/13.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/14.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/15.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/16.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/17.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/18.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/19.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/20.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/21.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/22.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/23.png", Texture.class),
                    0, 0, 200, 200));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotation/24.png", Texture.class),
                    0, 0, 200, 200));

        }
        // 24 frames at 0.1309 s loop every 3.1416 s, the time the body needs to turn π radians at
        // 1 rad/s, so one animation loop spans half a body turn.
        rotation = new Animation(0.1309f, frames);
        frames.clear();

        currentState = previousState = State.ROTATION;
        stateTime = 0;
        // The 2 by 2 sprite is larger than the 1.86 by 0.24 collision bar.
        setBounds(getX(), getY(), 2f, 2f);
        i = 0;
        velocity = new Vector2(0,0);
    }

    public TextureRegion getFrame(float dt){
        switch (currentState) {
            case ROTATION:
            default:
                region = rotation.getKeyFrame(stateTime, true);
                break;
        }
        // The key frame is read before stateTime advances, so each update shows the animation as
        // of the previous one.
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // No gravity and a zero velocity each update; the body's position and angle come entirely
        // from setTransform.
        bdef.gravityScale = 0;
        position = new Vector2(getX(), getY());
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half extents: the bar is 1.86 long and 0.24 thick, centered on the body.
        shape.setAsBox(.93f,.12f);


        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;

        fdef.shape = shape;
        b2body.createFixture(fdef);

    }

    @Override
    public void update(float dt) {
        i = i + dt;
        // Box2D angles grow counterclockwise, so -i turns the bar clockwise: after 1.5 s it sits
        // at -1.5 rad. The same call resets the body to the stored spawn point.
        b2body.setTransform(position, (i)*-1);
        setRegion(getFrame(dt));
        b2body.setLinearVelocity(velocity);
        // Centers the sprite on the body: a body at (10, 4) gives a sprite corner at (9, 3).
        setPosition(b2body.getPosition().x - getWidth() / 2,
                b2body.getPosition().y - getHeight() / 2);
    }

    @Override
    public void hitByBullet(){

    }

    @Override
    public void getsBanged() {

    }

    @Override
    public void hitByBabyBullet() {

    }

}
