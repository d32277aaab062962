/*
 * Animates and moves one flying enemy on a menu screen with a looping five-frame animation and a
 * Box2D body that ignores gravity. The constructor loads the frames and picks a random turn
 * interval. Each update takes a frame from getFrame, then either rebuilds the body to sink or
 * keeps the body moving at the stored velocity, reversing it on a timer.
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

public class PteraMenuPlayScreen extends EnemyMenuPlayScreen {

    public TextureRegion region;
    private boolean setToDestroy;
    private boolean setToBangable;
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    private Animation<TextureRegion> walkAnimation;

    public enum State { WALKING}
    public State previousState;
    public State currentState;

    private float stateTime;
    public long timeSinceTurn;
    public int timeUntilTurn;


    /**
     * All five textures must already be loaded in BreedingSeason.manager. Each frame is the
     * top-left 200 by 221 pixels, drawn at 1.2 by 1.33 world units.
     */
    public PteraMenuPlayScreen(MenuPlayScreen screen, float x, float y) {
        super(screen, x, y);

        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/pteraone/fly/1.png", Texture.class), 0, 0, 200, 221));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/pteraone/fly/2.png", Texture.class), 0, 0, 200, 221));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/pteraone/fly/3.png", Texture.class), 0, 0, 200, 221));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/pteraone/fly/4.png", Texture.class), 0, 0, 200, 221));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/pteraone/fly/5.png", Texture.class), 0, 0, 200, 221));
        }
        // Five frames at 0.1 s make a 0.5 s wing cycle.
        walkAnimation = new Animation(0.1f, frames);
        frames.clear();
        currentState = previousState = State.WALKING;
        stateTime = 0;
        setBounds(getX(), getY(), 1.2f, 1.33f);
        timeSinceTurn = TimeUtils.millis();
        // This yields 1 to 10 from Math.random() in [0, 1). For example, 0.93 gives 10.3, which
        // truncates to 10 and falls to the else branch, 5000 ms.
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
     * With only WALKING defined, stateTime normally just grows by dt, and the looping animation
     * wraps it every 0.5 s.
     */
    public TextureRegion getFrame(float dt) {

        region = walkAnimation.getKeyFrame(stateTime, true);

        if((velocity.x > 0) && region.isFlipX()) {
            region.flip(true, false);
        }
        //if moving left and the texture isnt flipped... flip it.
        if((velocity.x < 0) && !region.isFlipX()) {
            region.flip(true, false);
        }

        //if the current state is the same as the previous state increase the state timer.
        //otherwise the state has changed and we need to reset timer.
        stateTime = (currentState == previousState ? stateTime + dt : 0);

        // update previous state
        previousState = currentState;
        // return our final adjusted frame
        return region;
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Zero gravity scale keeps the body at its height while it moves with the stored velocity.
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.82f, 0.53f);

        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    /**
     * The frame is set first, then at most one branch runs: the body is rebuilt, or destroyed
     * once, or moved.
     */
    @Override
    public void update(float dt){
        setRegion(getFrame(dt));
        if(setToBangable){
            redifineEnemy();
            // The rebuilt body keeps the default gravity scale, unlike the one from defineEnemy,
            // and starts moving downward at 1 unit per second.
            b2body.setLinearVelocity(new Vector2(0, -1));
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }

        else if((setToDestroy && !destroyed)){
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        }
        else if(!destroyed) {
            // Once the time since the last turn exceeds timeUntilTurn, reverseVelocity is called
            // and the turn timer restarts.
            if(TimeUtils.timeSinceMillis(timeSinceTurn) > timeUntilTurn){
                reverseVelocity(true, true);
                timeSinceTurn = TimeUtils.millis();}
            b2body.setLinearVelocity(velocity);
            // Subtracts half the sprite size because the body position is its centre. For example,
            // (3, 4) places the sprite's corner at (2.4, 3.335).
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);}

    }

    /**
     * Rebuilds the body as a 0.7 by 0.9 box in the BANGABLE_BIT category, placed at the old body's
     * position, which is read before destroyBody.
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
        shape.setAsBox(0.35f,0.45f);

        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    @Override
    public void draw(Batch batch){
        // A destroyed enemy stays visible for 2.7 s of stateTime, which getFrame keeps advancing
        // after update resets it.
        if(!destroyed || stateTime < 2.7f)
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
