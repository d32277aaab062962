/*
 * Animates and moves one walking enemy on a menu screen, pairing a libGDX sprite with a Box2D
 * body. The constructor builds a walk and an attack animation from preloaded textures and picks a
 * random turn interval. Each frame, update first takes a key frame from getFrame, then steers the
 * body and copies its position back to the sprite. Millisecond timers from TimeUtils decide when
 * to turn and when to attack, while stateTime in seconds picks frames and limits how long the
 * sprite is drawn after destruction.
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

public class PatchyMenuPlayScreen extends EnemyMenuPlayScreen {
    /**
     * Start of the current attack cycle in epoch milliseconds. It stays 0 until the first update,
     * where the elapsed time is far above 3800, so that update only restarts the cycle and no
     * attack is shown.
     */
    private long attackTime;

    public TextureRegion region;
    private boolean setToDestroy;
    private boolean setToBangable;
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    private Animation<TextureRegion> walkAnimation;
    private Animation<TextureRegion> attackAnimation;

    public enum State { WALKING, ATTACK}
    public State previousState;
    public State currentState;

    private float stateTime;
    public long timeSinceTurn;
    /**
     * Milliseconds between direction reversals, fixed per instance by the constructor to one of
     * ten values from 2100 to 5000.
     */
    public int timeUntilTurn;


    /**
     * Every texture path must already be loaded in BreedingSeason.manager, because
     * AssetManager.get fails for assets not yet loaded. Each frame is the 258 by 144 pixel area at
     * the texture's top-left corner.
     */
    public PatchyMenuPlayScreen(MenuPlayScreen screen, float x, float y) {
        super(screen, x, y);

        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/walk/1.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/walk/2.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/walk/3.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/walk/4.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/walk/5.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/walk/6.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/walk/7.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/walk/8.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/walk/9.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/walk/99.png", Texture.class), 0, 0, 258, 144));
        }
        walkAnimation = new Animation(0.1f, frames);

        frames.clear();
        frames = new Array<TextureRegion>();

        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/attack/1.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/attack/2.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/attack/3.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/attack/4.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/attack/5.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/attack/6.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/attack/7.png", Texture.class), 0, 0, 258, 144));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/patchy/attack/8.png", Texture.class), 0, 0, 258, 144));
        }
        // Eight attack frames at 0.1 s last 0.8 s, matching the 3000 to 3800 ms attack window in
        // update. The ten walk frames above loop once per second.
        attackAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        setBounds(getX(), getY(), 1.2f, 0.68f);
        timeSinceTurn = TimeUtils.millis();
        // Math.random() is in [0, 1), so this gives an integer from 1 to 10. For example, 0.45
        // gives 5.5, which truncates to 5 and selects 3400 ms.
        int zufallszahl = (int) (Math.random() * (10) + 1);
        if (zufallszahl == 1) {
            timeUntilTurn = 2100;
        } else if (zufallszahl == 2) {
            timeUntilTurn = 2400;
        } else if (zufallszahl == 3) {
            timeUntilTurn = 2700;
        } else if (zufallszahl == 4) {
            timeUntilTurn = 3100;
        } else if (zufallszahl == 5) {
            timeUntilTurn = 3400;
        } else if (zufallszahl == 6) {
            timeUntilTurn = 3700;
        } else if (zufallszahl == 7) {
            timeUntilTurn = 4100;
        } else if (zufallszahl == 8) {
            timeUntilTurn = 4400;
        } else if (zufallszahl == 9) {
            timeUntilTurn = 4700;
        } else {
            timeUntilTurn = 5000;
        }
    }

    /**
     * Creates the dynamic body at the sprite's current x and y. setAsBox takes half extents, so
     * the box is 1.6 by 1.4 world units, and the fixture's user data points back to this object.
     */
    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.8f, 0.7f);

        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14933;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    /**
     * Picks the key frame using the stateTime left by the previous call, mirrors it to match
     * horizontal movement, and then advances stateTime by dt. The attack does not loop, so after
     * 0.8 s it holds its last frame. A zero x velocity keeps the frame's current flip.
     */
    public TextureRegion getFrame(float dt) {
        switch(currentState) {
            case ATTACK:
                region = attackAnimation.getKeyFrame(stateTime, false);
                break;

            case WALKING:
            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }
        //if moving right and the texture is flipped... flip it back.
        if((velocity.x > 0) && region.isFlipX()) {
            region.flip(true, false);
        }
        //if moving left and the texture isnt flipped... flip it.
        if((velocity.x < 0) && !region.isFlipX()) {
            region.flip(true, false);
        }

        //if the current state is the same as the previous state increase the state timer.
        //otherwise the state has changed and we need to reset timer.
        stateTime = currentState == previousState ? stateTime + dt : 0;

        //update previous state
        previousState = currentState;
        //return our final adjusted frame
        return region;
    }

    /**
     * The frame is chosen before any state change below, so a state set here shows from the next
     * call. At most one branch runs: the body is rebuilt and held still, or destroyed once, or
     * moved normally.
     */
    @Override
    public void update(float dt){
        setRegion(getFrame(dt));
        if(setToBangable){
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0, 0));
            // The body position is its centre and the sprite position is its lower-left corner. A
            // body at (5, 2) therefore puts the 1.2 by 0.68 sprite at (4.4, 1.66).
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
        else if((setToDestroy && !destroyed)){
                world.destroyBody(b2body);
                destroyed = true;
                stateTime = 0;
        }
        else if(!destroyed) {
            if(TimeUtils.timeSinceMillis(timeSinceTurn) > timeUntilTurn){
                reverseVelocity(true, true);
                timeSinceTurn = TimeUtils.millis();}
            // The state is ATTACK from 3000 ms after attackTime. Past 3800 ms it returns to
            // WALKING and the cycle restarts, so an attack plays for about 0.8 s of every 3.8 s.
            if (TimeUtils.timeSinceMillis(attackTime) > 3000) {
                currentState = State.ATTACK;
                if (TimeUtils.timeSinceMillis(attackTime) > 3800) {
                    currentState = State.WALKING;
                    attackTime = TimeUtils.millis();
                }
            }
            b2body.setLinearVelocity(velocity);
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);}
    }

    /**
     * Replaces the body with a 0.6 by 1.4 box in the BANGABLE_BIT category. The position is read
     * before destroyBody so that the new body starts where the old one stood.
     */
    public void redifineEnemy() {
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);

        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.3f,0.7f);

        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    /**
     * After destruction the sprite is still drawn until stateTime reaches 2.8 s, because getFrame
     * keeps adding dt after update resets stateTime to 0.
     */
    @Override
    public void draw(Batch batch){
        if(!destroyed || stateTime < 2.8f)
            super.draw(batch);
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
