/*
 * Keeps a scene scrolling along -z around a character whose position lives in static Constants
 * fields: 18 road segments, two rows of side walls, lane trains, two barriers, a signal decal and
 * four coin sets. The setup methods (setUpRoad, setTrain, setupWalls, setUpBariers,
 * setupSignalBarier, setupCoins) must run before the per-frame ones, because those index straight
 * into the lists and decals the setups fill. Each call to updateEnvoiourment recycles one road
 * segment when due, re-picks and moves the trains, recycles walls, tests collisions and respawns
 * barriers. getCoinsNumber and drawSignalBarier are separate public entry points that lay out
 * coins and move the signal decal. Much of the shared state, including the game-end flags and the
 * position vectors the tests compare, is read and written through Constants.
 */
package com.fenberen.girlrunning.utils;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.decals.Decal;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.fenberen.girlrunning.Managers.AssetsManager;
import com.fenberen.girlrunning.models.CoinsModel;
import com.fenberen.girlrunning.models.RoadModel;
import com.fenberen.girlrunning.models.TrainModel;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds every scene object as a public list or decal. The per-frame methods do not check whether
 * the matching setup has run.
 */
public class EnviourmentUtils {

	/**
	 * Holds the 18 segments made by setUpRoad. Constants.CHARACTER_POSITION, 0 to 17, names the
	 * segment updateEnvoiourment moves forward next.
	 */
	public ArrayList<RoadModel> road = new ArrayList<RoadModel>();
	/**
	 * After setTrain each train list holds one TrainModel. train1, train2 and train3 start at
	 * world z -350, and train21, train22 and train23 at -250. Within each group x is -5, about 0
	 * and 5, in that order.
	 */
	public ArrayList<TrainModel> train1 = new ArrayList<TrainModel>();
	public ArrayList<TrainModel> train21 = new ArrayList<TrainModel>();
	public ArrayList<TrainModel> train2 = new ArrayList<TrainModel>();
	public ArrayList<TrainModel> train22 = new ArrayList<TrainModel>();
	public ArrayList<TrainModel> train3 = new ArrayList<TrainModel>();
	public ArrayList<TrainModel> train23 = new ArrayList<TrainModel>();
	/**
	 * These two fields point at one of the lists above rather than at copies. Only their first
	 * model is moved each frame. getRandomTrain switches selectedTrain among train1 to train3 and
	 * selectedTrain2 among train21 to train23.
	 */
	public ArrayList<TrainModel> selectedTrain = new ArrayList<TrainModel>();
	public ArrayList<TrainModel> selectedTrain2 = new ArrayList<TrainModel>();

	/**
	 * setupWalls gives each list nine decals, indices 0 to 8. setupNextWall always moves the same
	 * index in both lists together.
	 */
	public ArrayList<Decal> Wall_Left = new ArrayList<Decal>();
	public ArrayList<Decal> Wall_Right = new ArrayList<Decal>();

	/**
	 * Both counters grow by LINEAR_VELOCITY once per call, not per second, so road and wall
	 * recycling follow the number of calls rather than delta.
	 */
	private float distanceCovered = 0;
	private float wallDistanceCovered = 0;
	/**
	 * Fixed step of 0.4 added per call by isCharacterEndOfPlane and characterMovedToNextWall.
	 * Nothing in this class changes it.
	 */
	private float LINEAR_VELOCITY = 0.4f;
	/**
	 * Set to 18 by setUpRoad and not changed afterwards. updateEnvoiourment multiplies it by the
	 * road depth to decide how far a recycled segment jumps.
	 */
	private int roadSegmentsPlaced = 0;
	/**
	 * Index, 0 to 8, of the wall pair setupNextWall moves next.
	 */
	private int wallPosition = 0;
	public float TIMESPAM = 0;
	/**
	 * Lane label of the latest train pick in getRandomTrain. drawBariers reads it to choose
	 * barrier lanes, and it reads LEFT until the first pick.
	 */
	private String selectedTrainPosition = "LEFT";

	private ArrayList<Float> bariersPositionArray = new ArrayList<Float>();

	/**
	 * Assets varibales which is added for coins.
	 */
	public ArrayList<CoinsModel> coinsArrayLeft = new ArrayList<CoinsModel>();
	/**
	 * Each of the three lane lists holds 15 coins, indices 0 to 14, mirrored by index in the
	 * matching Constants translation list. coinsArrayRandom holds 17, but only indices 0 to 14 are
	 * moved, spun or checked.
	 */
	public ArrayList<CoinsModel> coinsArrayCenter = new ArrayList<CoinsModel>();
	public ArrayList<CoinsModel> coinsArrayRight = new ArrayList<CoinsModel>();
	public ArrayList<CoinsModel> coinsArrayRandom = new ArrayList<CoinsModel>();
	private float timeSinceCollision = 0;
	private static float lastCoinPosition = 0;
   /**
    * Running total of coins taken, returned by getCoinsCollected. No method in this class resets
    * it.
    */
   public int COINCOLLECTED = 0;
   /**
    * Index in the lane translation lists of the last coin laid by the latest lane run. It starts
    * at 14, the last of the 15 coins laid by setup; later runs set it to 6 to 13.
    */
   private int previousLastCoin = 14;
   /**
    * Pickup flag: getCoinsCollected sets it and playCoinSound clears it.
    */
   private boolean isCoinCollected = false;

	/**
	 * Being called once to setup the initial road models for the game.
	 */
	public void setUpRoad() {
		// This creates 18 segments, a count that must match the 18 branches of updateEnvoiourment
		// and the roadSegmentsPlaced set at the end.
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));

		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));
		road.add(new RoadModel(AssetsManager.ROAD_MODEL));

		// The shared ROAD_BOUNDING_BOX must be filled before the depth reads below. Every segment
		// uses the same model, so segment 0's box stands for all of them.
		setRoadBoundBox(road.get(0));

		// roadSegmentsPlaced is still 0 here, so segment i goes to y -5 and z -depth*i. With a
		// depth of 20, segment 3 sits at z -60 and segment 17 at -340, and the 18 pieces abut
		// along -z.
		road.get(0).transform
				.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth() * roadSegmentsPlaced);
		road.get(1).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 1));
		road.get(2).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 2));
		road.get(3).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 3));
		road.get(4).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 4));
		road.get(5).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 5));
		road.get(6).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 6));
		road.get(7).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 7));
		road.get(8).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 8));
		road.get(9).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 9));
		road.get(10).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 10));
		road.get(11).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 11));

		road.get(12).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 12));
		road.get(13).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 13));
		road.get(14).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 14));
		road.get(15).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 15));
		road.get(16).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 16));
		road.get(17).transform.trn(0, -5, -Constants.ROAD_BOUNDING_BOX.getDepth()
				* (roadSegmentsPlaced + 17));
		// Later jumps in updateEnvoiourment move a segment by depth times this count. That lands
		// it exactly one depth beyond the segment that is farthest at that moment.
		roadSegmentsPlaced = 18;
	}

	/**
	 * Used to set the road bounding box.
	 * 
	 * @param roadModel
	 */
	public void setRoadBoundBox(RoadModel roadModel) {
		// Writes into a static box in Constants, so the most recent call decides the depth every
		// later read sees.
		roadModel.calculateBoundingBox(Constants.ROAD_BOUNDING_BOX);
	}

	/**
	 * Used to set the character bounding box.
	 * 
	 * @param girlModel
	 */
	public void setCharacterBoundingBox(ModelInstance girlModel) {
		// Fills the shared CHARACTER_BOUNDING_BOX in Constants, replacing whatever an earlier call
		// stored there.
		girlModel.calculateBoundingBox(Constants.CHARACTER_BOUNDING_BOX);
	}

	/**
	 * set trains bounding box.
	 * 
	 * @param trainModel
	 */
	public void setTrainBoundingBox(ModelInstance trainModel) {
		// Fills the shared TRAIN_BOUNDING_BOX in Constants. Whichever train instance is passed
		// last decides its contents.
		trainModel.calculateBoundingBox(Constants.TRAIN_BOUNDING_BOX);
	}

	/**
	 * Setting up all the coin models inlcuding the bouding box 
	 * and the translation used for the collusion detection.
	 */
	public void setupCoins() {
		// setupCoinTranslations must come first, because the coin setups write through get(0..14)
		// on these lists and that throws on an empty list.
		setupCoinTranslations();
		setupLeftCoins();
		setupRightCoins();
		setupRandomCoin();
		setupCenterCoins();
		lastCoinPosition = -150;
	}

	/**
	 * In this method we are adding some defaul vectors during the 
	 * initialization phase.
	 */
	private void setupCoinTranslations() {
		// Appends 15 zero vectors to each static list, giving indices 0 to 14, the range every
		// coin loop in this class addresses. The lists are static, so a second call would append
		// 15 more instead of resetting them.
		for (int i = 0; i <= 14; i++) {
			Constants.COINS_CENTER_TRANSLATION.add(new Vector3());
			Constants.COINS_LEFT_TRANSLATION.add(new Vector3());
			Constants.COIN_RIGHT_TRANSLATION.add(new Vector3());
			Constants.COIN_RANDOM_TRANSLATION.add(new Vector3());
		}
	}

	/**
	 * Setup the coins models for the center street.
	 */
	private void setupCenterCoins() {
		// Center coins sit at x 0, y -2, every 10 units from 10 to 150 ahead of the character's z.
		// For a character at z 0, index 4 lands at -50. Each getTranslation copies the coin's
		// position into its index, so pickup tests have data before the first refresh in
		// getCoinsNumber.
		CoinsModel coin6 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin6.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 10);
		coinsArrayCenter.add(coin6);
		coin6.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(0));
		
		CoinsModel coin7 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin7.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 20);
		coinsArrayCenter.add(coin7);
		coin7.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(1));
		
		CoinsModel coin8 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin8.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 30);
		coinsArrayCenter.add(coin8);
		coin8.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(2));
		
		CoinsModel coin9 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin9.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 40);
		coinsArrayCenter.add(coin9);
		coin9.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(3));
		
		CoinsModel coin10 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin10.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 50);
		coinsArrayCenter.add(coin10);
		coin10.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(4));
		
		CoinsModel coin11 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin11.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 60);
		coinsArrayCenter.add(coin11);
		coin11.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(5));
		
		CoinsModel coin12 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin12.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 70);
		coinsArrayCenter.add(coin12);
		coin12.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(6));
		
		CoinsModel coin13 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin13.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 80);
		coinsArrayCenter.add(coin13);
		coin13.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(7));
		
		CoinsModel coin14 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin14.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 90);
		coinsArrayCenter.add(coin14);
		coin14.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(8));
		
		CoinsModel coin15 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin15.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 100);
		coinsArrayCenter.add(coin15);
		coin15.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(9));
		
		CoinsModel coin1 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin1.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 110);
		coinsArrayCenter.add(coin1);
		coin1.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(10));
		
		CoinsModel coin2 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin2.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 120);
		coinsArrayCenter.add(coin2);
		coin2.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(11));
		
		CoinsModel coin3 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin3.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 130);
		coinsArrayCenter.add(coin3);
		coin3.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(12));
		
		CoinsModel coin4 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin4.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 140);
		coinsArrayCenter.add(coin4);
		coin4.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(13));
		
		CoinsModel coin5 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin5.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 150);
		coinsArrayCenter.add(coin5);
		coin5.transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(14));
		

	}

	/**
	 * Initialize the random coins array and add it to the their respective
	 * as ArrayList. Also add there traslation vectures.
	 */
	private void setupRandomCoin() {
		
		// The random set starts as a run at x 5 from 5 to 30 units ahead, then x 0 from 35 to 60,
		// then x -7 from 65 to 100. The translation index written for a coin here need not match
		// its list position. The loop at the end of getCoinsNumber rewrites entry i from
		// coinsArrayRandom.get(i) for each i from 0 to 14.
		CoinsModel coin11 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin11.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 5);
		coinsArrayRandom.add(coin11);
		coin11.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(0));
		
		CoinsModel coin12 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin12.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 10);
		coinsArrayRandom.add(coin12);
		coin12.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(1));
		
		CoinsModel coin13 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin13.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 20);
		coinsArrayRandom.add(coin13);
		coin13.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(2));
		
		CoinsModel coin1 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin1.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 25);
		coinsArrayRandom.add(coin1);
		coin1.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(8));
		
		CoinsModel coin2 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin2.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 30);
		coinsArrayRandom.add(coin2);
		coin2.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(9));
		
		CoinsModel coin14 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin14.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z
				      - 35);
		coinsArrayRandom.add(coin14);
		coin14.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION
				.get(3));
		
		CoinsModel coin15 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin15.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 40);
		coinsArrayRandom.add(coin15);
		coin15.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION
				.get(0));
	
		CoinsModel coin16 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin16.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z
				- 50);
		coinsArrayRandom.add(coin16);
		coin16.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION
				.get(4));
		
		CoinsModel coin3 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin3.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 55);
		coinsArrayRandom.add(coin3);
		coin3.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(10));
		
		CoinsModel coin4 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin4.transform.translate(0, -2, Constants.GIRL_CHARACTER_POSITION.z - 60);
		coinsArrayRandom.add(coin4);
		coin4.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(11));
		
       CoinsModel coin17 = new CoinsModel(AssetsManager.COIN_MODEL);
       coin17.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 65);
       coinsArrayRandom.add(coin17);
       coin17.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(5));
		
       CoinsModel coin18 = new CoinsModel(AssetsManager.COIN_MODEL);
       coin18.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 70);
       coinsArrayRandom.add(coin18);
       coin18.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(6));
       
       CoinsModel coin19 = new CoinsModel(AssetsManager.COIN_MODEL);
       coin19.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 75);
       coinsArrayRandom.add(coin19);
       coin19.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(7));
       
       CoinsModel coin20 = new CoinsModel(AssetsManager.COIN_MODEL);
       coin20.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 80);
       coinsArrayRandom.add(coin20);
       coin20.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(11));
       
       CoinsModel coin21 = new CoinsModel(AssetsManager.COIN_MODEL);
       coin21.transform.translate(-7, -2, Constants.GIRL_CHARACTER_POSITION.z - 85);
       coinsArrayRandom.add(coin21);
       coin21.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(12));
       
       CoinsModel coin22 = new CoinsModel(AssetsManager.COIN_MODEL);
       coin22.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 90);
       coinsArrayRandom.add(coin22);
       coin22.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(13));
		
       CoinsModel coin23 = new CoinsModel(AssetsManager.COIN_MODEL);
       coin23.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 100);
       coinsArrayRandom.add(coin23);
       coin23.transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(14));
		

	}

	/**
	 * Initialise all the Right street coins.
	 */
	private void setupRightCoins() {
		// Right coins sit at x 5, y -2, every 10 units from 10 to 150 ahead of the character's z.
		CoinsModel coin11 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin11.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 10);
		coinsArrayRight.add(coin11);
		coin11.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(0));
		
		CoinsModel coin12 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin12.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 20);
		coinsArrayRight.add(coin12);
		coin12.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(1));
		
		CoinsModel coin13 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin13.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 30);
		coinsArrayRight.add(coin13);
		coin13.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(2));
		
		CoinsModel coin14 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin14.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 40);
		coinsArrayRight.add(coin14);
		coin14.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(3));
		
		CoinsModel coin15 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin15.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 50);
		coinsArrayRight.add(coin15);
		coin15.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(4));
		
		CoinsModel coin1 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin1.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 60);
		coinsArrayRight.add(coin1);
		coin1.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(5));
		
		CoinsModel coin2 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin2.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 70);
		coinsArrayRight.add(coin2);
		coin2.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(6));
		
		CoinsModel coin3 = new CoinsModel(AssetsManager.COIN_MODEL);
		// setToRotation replaces the whole matrix with a -90 degree turn about Z, so the offset
		// has to come afterwards. trn adds it in world terms, unrotated, so this coin lands where
		// the others' translate would put it but stays turned.
		coin3.transform.setToRotation(Vector3.Z, -90);
		coin3.transform.trn(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 80);
		coinsArrayRight.add(coin3);
		coin3.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(7));
		
		CoinsModel coin4 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin4.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 90);
		coinsArrayRight.add(coin4);
		coin4.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(8));
		
		CoinsModel coin5 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin5.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 100);
		coinsArrayRight.add(coin5);
		coin5.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(9));
		
		CoinsModel coin6 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin6.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 110);
		coinsArrayRight.add(coin6);
		coin6.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(10));
		
		CoinsModel coin7 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin7.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 120);
		coinsArrayRight.add(coin7);
		coin7.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(11));
		
		CoinsModel coin8 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin8.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 130);
		coinsArrayRight.add(coin8);
		coin8.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(12));
		
		CoinsModel coin9 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin9.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 140);
		coinsArrayRight.add(coin9);
		coin9.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(13));
		
		CoinsModel coin10 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin10.transform.translate(5, -2, Constants.GIRL_CHARACTER_POSITION.z - 150);
		coinsArrayRight.add(coin10);
		coin10.transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(14));
		
	}

	/**
	 * Initialise the left street coin models.
	 */
	private void setupLeftCoins() {
		// Left coins sit at x -7, y -2, every 10 units from 10 to 150 ahead of the character's z.
		CoinsModel coin1 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin1.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 10);
		coinsArrayLeft.add(coin1);
		coin1.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(0));
		
		CoinsModel coin2 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin2.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 20);
		coinsArrayLeft.add(coin2);
		coin2.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(1));
		
		CoinsModel coin3 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin3.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 30);
		coinsArrayLeft.add(coin3);
		coin3.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(2));
		
		CoinsModel coin4 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin4.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 40);
		coinsArrayLeft.add(coin4);
		coin4.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(3));
		
		CoinsModel coin5 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin5.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 50);
		coinsArrayLeft.add(coin5);
		coin5.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(4));

		CoinsModel coin6 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin6.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 60);
		coinsArrayLeft.add(coin6);
		coin6.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(5));

		CoinsModel coin7 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin7.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 70);
		coinsArrayLeft.add(coin7);
		coin7.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(6));

		CoinsModel coin8 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin8.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 80);
		coinsArrayLeft.add(coin8);
		coin8.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(7));

		CoinsModel coin9 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin9.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 90);
		coinsArrayLeft.add(coin9);
		coin9.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(8));

		CoinsModel coin10 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin10.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 100);
		coinsArrayLeft.add(coin10);
		coin10.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(9));
		
		CoinsModel coin11 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin11.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 110);
		coinsArrayLeft.add(coin11);
		coin11.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(10));

		CoinsModel coin12 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin12.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 120);
		coinsArrayLeft.add(coin12);
		coin12.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(11));

		CoinsModel coin13 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin13.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 130);
		coinsArrayLeft.add(coin13);
		coin13.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(12));

		CoinsModel coin14 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin14.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 140);
		coinsArrayLeft.add(coin14);
		coin14.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(13));

		CoinsModel coin15 = new CoinsModel(AssetsManager.COIN_MODEL);
		coin15.transform.translate(-7, -2,
				Constants.GIRL_CHARACTER_POSITION.z - 150);
		coinsArrayLeft.add(coin15);
		coin15.transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(14));

	}

	/**
	 * Call every rendering frame. Here logic is added to load the next road
	 * according to dummy road position.
	 * 
	 * @param delta
	 *            is the time diference between 2 rendering.
	 */
	public void updateEnvoiourment(float delta) {
		// Each statement signify for each road state.
		if (Constants.CHARACTER_POSITION == 0
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			// Because && short-circuits, isCharacterEndOfPlane runs only in the branch whose
			// CHARACTER_POSITION test passes. Since it advances distanceCovered, the distance
			// therefore grows exactly once per call while the index is 0 to 17. With a depth of
			// 20, segment 0 jumps from z 0 to -360, one depth past segment 17 at -340.
			road.get(0).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			// The next call waits on segment 1, so segments leave in the order they were laid.
			Constants.CHARACTER_POSITION = 1;
			System.out.println("******* LOOP POS: " + 1 + " *******");
		} else if (Constants.CHARACTER_POSITION == 1
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(1).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 2;
			System.out.println("******* LOOP POS: " + 2 + " *******");
		} else if (Constants.CHARACTER_POSITION == 2
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(2).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 3;
			System.out.println("******* LOOP POS: " + 3 + " *******");
		} else if (Constants.CHARACTER_POSITION == 3
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(3).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 4;
			System.out.println("******* LOOP POS: " + 4 + " *******");
		} else if (Constants.CHARACTER_POSITION == 4
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(4).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 5;
			System.out.println("******* LOOP POS: " + 5 + " *******");
		} else if (Constants.CHARACTER_POSITION == 5
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(5).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 6;
			System.out.println("******* LOOP POS: " + 6 + " *******");
		} else if (Constants.CHARACTER_POSITION == 6
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(6).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 7;
			System.out.println("******* LOOP POS: " + 7 + " *******");
		} else if (Constants.CHARACTER_POSITION == 7
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(7).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 8;
			System.out.println("******* LOOP POS: " + 8 + " *******");
		} else if (Constants.CHARACTER_POSITION == 8
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(8).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 9;
			System.out.println("******* LOOP POS: " + 9 + " *******");
		} else if (Constants.CHARACTER_POSITION == 9
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(9).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 10;
			System.out.println("******* LOOP POS: " + 10 + " *******");
		} else if (Constants.CHARACTER_POSITION == 10
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(10).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 11;
			System.out.println("******* LOOP POS: " + 11 + " *******");
		} else if (Constants.CHARACTER_POSITION == 11
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(11).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 12;
			System.out.println("******* LOOP POS: " + 12 + " *******");
		} else if (Constants.CHARACTER_POSITION == 12
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(12).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 13;
			System.out.println("******* LOOP POS: " + 13 + " *******");
		} else if (Constants.CHARACTER_POSITION == 13
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(13).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 14;
			System.out.println("******* LOOP POS: " + 14 + " *******");
		} else if (Constants.CHARACTER_POSITION == 14
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(14).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 15;
			System.out.println("******* LOOP POS: " + 15 + " *******");
		} else if (Constants.CHARACTER_POSITION == 15
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(15).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 16;
			System.out.println("******* LOOP POS: " + 16 + " *******");
		} else if (Constants.CHARACTER_POSITION == 16
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(16).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			Constants.CHARACTER_POSITION = 17;
			System.out.println("******* LOOP POS: " + 17 + " *******");
		} else if (Constants.CHARACTER_POSITION == 17
				&& isCharacterEndOfPlane(roadSegmentsPlaced)) {
			road.get(17).transform.trn(0, 0, -Constants.ROAD_BOUNDING_BOX
					.getDepth()
					* roadSegmentsPlaced);
			// Wrapping to 0 keeps that order. After a full round, segment 0 is again the nearest
			// piece of the strip and the next one due to move.
			Constants.CHARACTER_POSITION = 0;
			System.out.println("******* LOOP COMPLETED *******");
		}

		// Adding the Train logics for the approaching from the far distance.
		getRandomTrain();
		speedUpTrain(delta);
		// translate works in the train's scaled local frame, so with the 0.5 z scale from setTrain
		// the world step is half of delta times VELOCITY_LINEAR_TRAIN, with the sign flipped. At
		// delta 0.016 and a value of -100, the local step is +1.6 and the world step +0.8 on z.
		selectedTrain.get(0).transform.translate(0, 0, -delta
				* Constants.VELOCITY_LINEAR_TRAIN);
		selectedTrain2.get(0).transform.translate(0, 0, -delta
				* Constants.VELOCITY_LINEAR_TRAIN);

		// The positions are copied after the move, so checkCollision below tests this call's
		// positions. getRandomTrain reads the same copies on the next call.
		selectedTrain.get(0).transform.getTranslation(
				Constants.TRAIN_VECTOR_POSITION);
		selectedTrain2.get(0).transform.getTranslation(
				Constants.TRAIN_VECTOR_POSITION_2);

		// Wall recycling keeps its own distance counter, so it runs independently of whichever
		// road branch fired above.
		setupNextWall(delta);
		
		// Checking for Barier and train Collusion.
		if (checkCollision()) {
			// The method sets the end flags but does not return, so drawBariers still runs on this
			// call.
			Constants.IS_GAME_END = true;
			Constants.IS_GAME_START = false;
		}
		
		// Appending Barier logic.
		drawBariers();
	}

	/**
	 * Increasing the Speed of trains according to the time to increase the game
	 * complexity and difficulty level.
	 * 
	 * @param delta
	 */
	private void speedUpTrain(float delta) {
		// TIME_TRAIN_SPEED counts calls, not seconds; after a reset it takes 501 calls to pass
		// 500. Each step lowers VELOCITY_LINEAR_TRAIN by 10 while it is above TRAIN_MAX_SPEED.
		// Because the move uses -delta times this value, a lower value pushes trains further
		// toward +z per second. The last step can overshoot: from -30 with a limit of -45, the
		// steps give -40, then -50, and then stop.
		Constants.TIME_TRAIN_SPEED++;
		if (Constants.VELOCITY_LINEAR_TRAIN > Constants.TRAIN_MAX_SPEED) {
			if (Constants.TIME_TRAIN_SPEED > 500) {
				Constants.VELOCITY_LINEAR_TRAIN -= 10;
				Constants.TIME_TRAIN_SPEED = 0;
			}
		}
	}

	/**
	 * This is for checking the collision between the character and any incoming
	 * object.
	 * 
	 * @return boolean.
	 */
	private boolean checkCollision() {
		// Barrier and train tests set the same flag, so a hit from either one ends the game.
		boolean result = false;
		
		// Bariers can be jumped over, trains cannot.
		if (!Constants.ANIMATION_TYPE.equals("JUMP")) {
			// A barrier hits when its z is at most 1 ahead of the character, a difference in
			// (-1, 0], which covers one frame's step down to 24 fps. Lanes pair by truncated x:
			// barrier 6 with character 5, barrier -7 with character -5, and 0 with 0. These are
			// the x values drawBariers uses.
			if ((barierDecalSecond.getPosition().z)
					- Constants.GIRL_CHARACTER_POSITION.z <= 0
					&& (barierDecalSecond.getPosition().z)
							- Constants.GIRL_CHARACTER_POSITION.z > -1) {
				if (((int) barierDecalSecond.getPosition().x == 6 && (int) Constants.GIRL_CHARACTER_POSITION.x == 5)
						|| ((int) barierDecalSecond.getPosition().x == -7 && (int) Constants.GIRL_CHARACTER_POSITION.x == -5)
						|| ((int) barierDecalSecond.getPosition().x == 0 && (int) Constants.GIRL_CHARACTER_POSITION.x == 0)) {
					result = true;
				}
			}
			if ((barierDecalFirst.getPosition().z)
					- Constants.GIRL_CHARACTER_POSITION.z <= 0
					&& (barierDecalFirst.getPosition().z)
							- Constants.GIRL_CHARACTER_POSITION.z > -1) {
				if (((int) barierDecalFirst.getPosition().x == 6 && (int) Constants.GIRL_CHARACTER_POSITION.x == 5)
						|| ((int) barierDecalFirst.getPosition().x == -7 && (int) Constants.GIRL_CHARACTER_POSITION.x == -5)
						|| ((int) barierDecalFirst.getPosition().x == 0 && (int) Constants.GIRL_CHARACTER_POSITION.x == 0)) {
					result = true;
				}
			} 
		}
		// A train hits when its truncated x equals the character's and its truncated z is 0 to 2
		// above the character's; this test runs even during a jump. A train at (-5.0, -98.7)
		// against a character at (-5.3, -100.4) gives x -5 and -5 and z -98 - (-100) = 2, a hit.
		// Every inner branch sets true, so this outer test alone decides. Truncation also turns
		// train22's x of -0.05 into 0, which pairs it with a character at x 0.
		if (((int) Constants.TRAIN_VECTOR_POSITION.x == (int) Constants.GIRL_CHARACTER_POSITION.x)
				&& ((int) Constants.TRAIN_VECTOR_POSITION.z - (int) Constants.GIRL_CHARACTER_POSITION.z) >= 0
				&& ((int) Constants.TRAIN_VECTOR_POSITION.z - (int) Constants.GIRL_CHARACTER_POSITION.z) <= 2) {
			if ((int) Constants.TRAIN_VECTOR_POSITION.x == -5
					&& (int) Constants.GIRL_CHARACTER_POSITION.x == -5
					&& ((int) Constants.TRAIN_VECTOR_POSITION.z - (int) Constants.GIRL_CHARACTER_POSITION.z) >= 0
					&& ((int) Constants.TRAIN_VECTOR_POSITION.z - (int) Constants.GIRL_CHARACTER_POSITION.z) <= 2) {
				result = true;
			} else if ((int) Constants.TRAIN_VECTOR_POSITION.x == 5
					&& (int) Constants.GIRL_CHARACTER_POSITION.x == 5
					&& ((int) Constants.TRAIN_VECTOR_POSITION.z - (int) Constants.GIRL_CHARACTER_POSITION.z) >= 0
					&& ((int) Constants.TRAIN_VECTOR_POSITION.z - (int) Constants.GIRL_CHARACTER_POSITION.z) <= 2) {
				result = true;
			} else {
				result = true;
			}
		} else if ((int) Constants.TRAIN_VECTOR_POSITION_2.x == (int) Constants.GIRL_CHARACTER_POSITION.x
				&& ((int) Constants.TRAIN_VECTOR_POSITION_2.z - (int) Constants.GIRL_CHARACTER_POSITION.z) >= 0
				&& ((int) Constants.TRAIN_VECTOR_POSITION_2.z - (int) Constants.GIRL_CHARACTER_POSITION.z) <= 2) {
			// The second train is tested only when the first did not match. Since any match sets
			// true, the outcome is the same as testing both.
			if ((int) Constants.TRAIN_VECTOR_POSITION_2.x == -5
					&& (int) Constants.GIRL_CHARACTER_POSITION.x == -5
					&& ((int) Constants.TRAIN_VECTOR_POSITION_2.z - (int) Constants.GIRL_CHARACTER_POSITION.z) >= 0
					&& ((int) Constants.TRAIN_VECTOR_POSITION_2.z - (int) Constants.GIRL_CHARACTER_POSITION.z) <= 2) {
				result = true;
			} else if ((int) Constants.TRAIN_VECTOR_POSITION_2.x == 5
					&& (int) Constants.GIRL_CHARACTER_POSITION.x == 5
					&& ((int) Constants.TRAIN_VECTOR_POSITION_2.z - (int) Constants.GIRL_CHARACTER_POSITION.z) >= 0
					&& ((int) Constants.TRAIN_VECTOR_POSITION_2.z - (int) Constants.GIRL_CHARACTER_POSITION.z) <= 2) {
				result = true;
			} else {
				result = true;
			}
		}
		return result;
	}

	/**
	 * To detect that the when the character has reached the end of the streat so that the 
	 * streat can be shifted for next section. 
	 * @param number
	 * @return boolean value.
	 */
	private boolean isCharacterEndOfPlane(int number) {
		boolean result = false;
		// Adds a fixed 0.4 per call, returns true once the sum exceeds the road depth, then
		// restarts from 0 and drops the excess. With a depth of 20 that happens around every 50th
		// or 51st call, depending on float rounding. The result does not depend on delta or on the
		// character's real movement.
		distanceCovered += LINEAR_VELOCITY;
		if (distanceCovered > Constants.ROAD_BOUNDING_BOX.getDepth()) {
			distanceCovered = 0;
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Setting the trains that are supposed to be used for behaviour in front of the characher. 
	 * Two trains are loaded for each lane at different distances.
	 */
	public void setTrain() {
		// setToScaling replaces the matrix, so it must come first. trn then adds an unscaled world
		// offset, and translate adds one scaled by (0.25, 0.28, 0.5). train1 therefore ends at x
		// -20*0.25 = -5, y -3 - 4*0.28 = -4.12, z -700*0.5 = -350.
		train1.add(new TrainModel(AssetsManager.TRAIN_MODEL));
		train1.get(0).transform.setToScaling(new Vector3(0.25f, 0.28f, 0.5f));
		train1.get(0).transform.trn(0, -3, 0);
		train1.get(0).transform.translate(-20, -4, -700);

		// A local z of -500 becomes -250 in the world, placing this group 100 units nearer than
		// train1 to train3.
		train21.add(new TrainModel(AssetsManager.TRAIN_MODEL));
		train21.get(0).transform.setToScaling(new Vector3(0.25f, 0.28f, 0.5f));
		train21.get(0).transform.trn(0, -3, 0);
		train21.get(0).transform.translate(-20, -4, -500);

		// Local x -0.2 becomes -0.05 in the world, which the collision tests truncate to 0.
		// Without the extra -4 on y, this train sits at y -3.
		train2.add(new TrainModel(AssetsManager.TRAIN_MODEL));
		train2.get(0).transform.setToScaling(new Vector3(0.25f, 0.28f, 0.5f));
		train2.get(0).transform.trn(0, -3, 0);
		train2.get(0).transform.translate(-0.2f, 0, -700);

		train22.add(new TrainModel(AssetsManager.TRAIN_MODEL));
		train22.get(0).transform.setToScaling(new Vector3(0.25f, 0.28f, 0.5f));
		train22.get(0).transform.trn(0, -3, 0);
		train22.get(0).transform.translate(-0.2f, 0, -500);

		train3.add(new TrainModel(AssetsManager.TRAIN_MODEL));
		train3.get(0).transform.setToScaling(new Vector3(0.25f, 0.28f, 0.5f));
		train3.get(0).transform.trn(0, -3, 0);
		// Local x 20 becomes 5 in the world, the right-lane x that checkCollision compares with
		// the character.
		train3.get(0).transform.translate(20, -4, -700);

		train23.add(new TrainModel(AssetsManager.TRAIN_MODEL));
		train23.get(0).transform.setToScaling(new Vector3(0.25f, 0.28f, 0.5f));
		train23.get(0).transform.trn(0, -3, 0);
		train23.get(0).transform.translate(20, -4, -500);

		// These assign list references, so moving selectedTrain.get(0) moves train2's own model.
		selectedTrain = train2;
		selectedTrain2 = train21;
	}

	/**
	 * Selecting the train randomly which is supposed to hit the character to add
	 * randomness to the models.
	 */
	public void getRandomTrain() {
		// A new Random is made on every call and gives result 0 to 4, which both blocks below
		// share. In the first block case 0 falls through to default, so train3 is picked for 0 and
		// 3, train2 for 2 and 4, and train1 for 1.
		Random r = new Random();
		int Low = 0;
		int High = 5;
		int result = r.nextInt(High - Low) + Low;

		// According to the distance covered by the special train.
		if (Constants.TRAIN_VECTOR_POSITION.z
				- Constants.GIRL_CHARACTER_POSITION.z > 5) {
			// This block fires once last call's stored z of the selected train is more than 5
			// above the character's z, that is, once the train has moved past by that margin.
			switch (result) {
			case 1:
				selectedTrain = train1;
				selectedTrainPosition = "LEFT";
				break;
			case 2:
				selectedTrain = train2;
				selectedTrainPosition = "CENTER";
				break;
			case 3:
				selectedTrain = train3;
				selectedTrainPosition = "RIGHT";
				break;
			case 4:
				selectedTrain = train2;
				selectedTrainPosition = "CENTER";
				break;
			default:
				selectedTrain = train3;
				selectedTrainPosition = "RIGHT";
				break;
			}

			// The picked train first goes to the character's z (M23 is the world z), then translate
			// moves it on in its scaled local frame, so it lands half of TRAIN_FAR_POSITION, 750
			// units, ahead of the character.
			selectedTrain.get(0).transform.val[Matrix4.M23] = Constants.GIRL_CHARACTER_POSITION.z;
			selectedTrain.get(0).transform.translate(0, 0, Constants.TRAIN_FAR_POSITION);
		}

		// According to the distance covered by the special train.
		if (Constants.TRAIN_VECTOR_POSITION_2.z
				- Constants.GIRL_CHARACTER_POSITION.z > 7) {
			// Only trains 21, 22 and 23 take part here: 23 (x 5) for results 1 and 2, 21 (x -5)
			// for 3 and 4, and 22 (x near 0) for 0. This block also sets selectedTrainPosition to the
			// picked train's lane, so when both blocks run, drawBariers reads the label set here.
			switch (result) {
			case 1:
				selectedTrain2 = train23;
				selectedTrainPosition = "RIGHT";
				break;
			case 2:
				selectedTrain2 = train23;
				selectedTrainPosition = "RIGHT";
				break;
			case 3:
				selectedTrain2 = train21;
				selectedTrainPosition = "LEFT";
				break;
			case 4:
				selectedTrain2 = train21;
				selectedTrainPosition = "LEFT";
				break;
			default:
				selectedTrain2 = train22;
				selectedTrainPosition = "CENTER";
				break;
			}

			// As above, this lands the train half of TRAIN_FAR_POSITION_2, 600 units, ahead.
			selectedTrain2.get(0).transform.val[Matrix4.M23] = Constants.GIRL_CHARACTER_POSITION.z;
			selectedTrain2.get(0).transform.translate(0, 0, Constants.TRAIN_FAR_POSITION_2);
		}
	}

	/**
	 * Adding the wall to the the wall arraylist and translating them to their respective places.
	 * loading a total of 18 walls of different height to build a continuous wall pass.
	 */
	public void setupWalls() {
		// Widths scale the region width by 0.047, but each height uses integer division of the int
		// region height, so a 500-pixel-tall region gives 8, not 8.33. Left walls sit at x -13.
		// Right walls mirror them at x 13 with the second rotation angle negated. Both rows run
		// from z 20 every 96 units down to -748.
		Decal wall_1 = Decal.newDecal(
				AssetsManager.WALL_1.getRegionWidth() * .047f,
				AssetsManager.WALL_1.getRegionHeight() / 60, AssetsManager.WALL_1);
		wall_1.setPosition(-13, 5, 20);
		wall_1.setRotation(90, -8, 0);
		Decal wall_2 = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_2.setPosition(-13, 5, -76);
		wall_2.setRotation(90, -8, 0);
		Decal wall_3 = Decal.newDecal(
				AssetsManager.WALL_1.getRegionWidth() * .047f,
				AssetsManager.WALL_1.getRegionHeight() / 60, AssetsManager.WALL_1);
		wall_3.setPosition(-13, 5, -172);
		wall_3.setRotation(90, -8, 0);
		Decal wall_4 = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_4.setPosition(-13, 5, -268);
		wall_4.setRotation(90, -8, 0);
		Decal wall_5 = Decal.newDecal(
				AssetsManager.WALL_1.getRegionWidth() * .047f,
				AssetsManager.WALL_1.getRegionHeight() / 60, AssetsManager.WALL_1);
		wall_5.setPosition(-13, 5, -364);
		wall_5.setRotation(90, -8, 0);
		Decal wall_6 = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_6.setPosition(-13, 5, -460);
		wall_6.setRotation(90, -8, 0);
		Decal wall_7 = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_7.setPosition(-13, 5, -556);
		wall_7.setRotation(90, -8, 0);
		Decal wall_8 = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_8.setPosition(-13, 5, -652);
		wall_8.setRotation(90, -8, 0);
		Decal wall_9 = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_9.setPosition(-13, 5, -748);
		wall_9.setRotation(90, -8, 0);
		Decal wall_10 = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_10.setPosition(-13, 5, -884);
		wall_10.setRotation(90, -8, 0);

		// Nine decals per side go into the lists, the count that setupNextWall's index range 0 to
		// 8 relies on.
		Wall_Left.add(wall_1);
		Wall_Left.add(wall_2);
		Wall_Left.add(wall_3);
		Wall_Left.add(wall_4);
		Wall_Left.add(wall_5);
		Wall_Left.add(wall_6);
		Wall_Left.add(wall_7);
		Wall_Left.add(wall_8);
		Wall_Left.add(wall_9);

		// Setting up right walls.
		Decal wall_1_right = Decal.newDecal(
				AssetsManager.WALL_1.getRegionWidth() * .047f,
				AssetsManager.WALL_1.getRegionHeight() / 60, AssetsManager.WALL_1);
		wall_1_right.setPosition(13, 5, 20);
		wall_1_right.setRotation(90, 8, 0);
		Decal wall_2_right = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_2_right.setPosition(13, 5, -76);
		wall_2_right.setRotation(90, 8, 0);
		Decal wall_3_right = Decal.newDecal(
				AssetsManager.WALL_1.getRegionWidth() * .047f,
				AssetsManager.WALL_1.getRegionHeight() / 60, AssetsManager.WALL_1);
		wall_3_right.setPosition(13, 5, -172);
		wall_3_right.setRotation(90, 8, 0);
		Decal wall_4_right = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_4_right.setPosition(13, 5, -268);
		wall_4_right.setRotation(90, 8, 0);
		Decal wall_5_right = Decal.newDecal(
				AssetsManager.WALL_1.getRegionWidth() * .047f,
				AssetsManager.WALL_1.getRegionHeight() / 60, AssetsManager.WALL_1);
		wall_5_right.setPosition(13, 5, -364);
		wall_5_right.setRotation(90, 8, 0);
		Decal wall_6_right = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_6_right.setPosition(13, 5, -460);
		wall_6_right.setRotation(90, 8, 0);
		Decal wall_7_right = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_7_right.setPosition(13, 5, -556);
		wall_7_right.setRotation(90, 8, 0);
		Decal wall_8_right = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_8_right.setPosition(13, 5, -652);
		wall_8_right.setRotation(90, 8, 0);
		Decal wall_9_right = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_9_right.setPosition(13, 5, -748);
		wall_9_right.setRotation(90, 8, 0);
		Decal wall_10_right = Decal.newDecal(
				AssetsManager.WALL_2.getRegionWidth() * .047f,
				AssetsManager.WALL_2.getRegionHeight() / 60, AssetsManager.WALL_2);
		wall_10_right.setPosition(13, 5, -884);
		wall_10_right.setRotation(90, 8, 0);

		Wall_Right.add(wall_1_right);
		Wall_Right.add(wall_2_right);
		Wall_Right.add(wall_3_right);
		Wall_Right.add(wall_4_right);
		Wall_Right.add(wall_5_right);
		Wall_Right.add(wall_6_right);
		Wall_Right.add(wall_7_right);
		Wall_Right.add(wall_8_right);
		Wall_Right.add(wall_9_right);

	}

	/**
	 * To set up the walls in advance on the streat to get their continuous wall look 
	 * for pass.
	 * @param delta
	 */
	private void setupNextWall(float delta) {

		
		// The pair at wallPosition moves to 96 beyond the pair just before it in cycle order, and
		// x and y are reset. From the setup positions, the first move takes index 0 from z 20 to
		// -748 - 96 = -844, and the next takes index 1 to -940.
		if (characterMovedToNextWall()) {
			int lastWall = getLastWallIndex();

			Wall_Left.get(wallPosition).setPosition(-13, 5,
					Wall_Left.get(lastWall).getPosition().z - 96);
			Wall_Right.get(wallPosition).setPosition(13, 5,
					Wall_Right.get(lastWall).getPosition().z - 96);

			// Wrapping after 8 keeps the index inside the nine-entry lists.
			wallPosition++;
			
			if (wallPosition > 8) {
				wallPosition = 0;
			}
		}

	}

	/**
	 * Returns the index before wallPosition in the 0-to-8 cycle: 0 gives 8, and any other n gives
	 * n - 1. Case 1 relies on i keeping its initial 0.
	 */
	private int getLastWallIndex() {
		// Switch for getting the last wall.
		int i = 0;
		switch (wallPosition) {
		case 0:
			i = 8;
			break;
		case 1:
			break;
		case 2:
			i = 1;
			break;
		case 3:
			i = 2;
			break;
		case 4:
			i = 3;
			break;
		case 5:
			i = 4;
			break;
		case 6:
			i = 5;
			break;
		case 7:
			i = 6;
			break;
		case 8:
			i = 7;
			break;
		}

		return i;
	}

	/**
	 * Advances the wall distance and reports when the 96-unit spacing of the walls has been covered.
	 */
	private boolean characterMovedToNextWall() {
		// This follows the same pattern as isCharacterEndOfPlane, at the same 0.4 per call, but
		// against the wall spacing rather than the road depth, so it fires about every 240th call.
		boolean result = false;

		wallDistanceCovered += LINEAR_VELOCITY;
		if (wallDistanceCovered > 96) {
			wallDistanceCovered = 0;
			result = true;
		} else {
			result = false;
		}
		return result;
	}
	
	/**
	 * Random bariers of height which would be placed on the way of the character so that it 
	 * can make the game much more interesting and have a higher difficulty level.
	 */
	public Decal SignalBarrier;

	/**
	 * The signal decal is built with its transparency flag off and starts at x 2, z -5. Its size
	 * uses the same truncating integer division as the walls.
	 */
	public void setupSignalBarier() {
		SignalBarrier = Decal.newDecal(
				AssetsManager.SIGNAL_TEXTURE.getRegionWidth() / 60,
				AssetsManager.SIGNAL_TEXTURE.getRegionHeight() / 50,
				AssetsManager.SIGNAL_TEXTURE, false);

		SignalBarrier.setPosition(2, 3, -5f);

		SignalBarrier.setRotation(0f, -15f, 0f);
	}
	
	
	/**
	 * Making the signal barier to interchgaeble between the left and the right so 
	 * that it can force the character to make a split decision for the consequences. 
	 * @param delta
	 */
    public void drawSignalBarier(float delta) {
		// The timer counts calls, not delta, and after a reset needs 1351 calls to pass 1350. Each
		// time it passes, the decal jumps 450 units ahead of the character and the flag flips.
		// With the flag true the decal goes to x 2 and the flag turns false; otherwise it goes to
		// x -2.5 and the flag turns true.
		Constants.SIGNAL_BARIER_TIME++;
		if (Constants.SIGNAL_BARIER_TIME > 1350) {
			Constants.SIGNAL_BARIER_TIME = 0;
			if (Constants.SIGNAL_POSITION_LEFT) {
				SignalBarrier.setPosition(2, 3, Constants.GIRL_CHARACTER_POSITION.z - 450f);
				Constants.SIGNAL_POSITION_LEFT = false;
			} else {
				SignalBarrier.setPosition(-2.5f, 3, Constants.GIRL_CHARACTER_POSITION.z - 450f);
				Constants.SIGNAL_POSITION_LEFT = true;
			}
		}
	}

    /**
     * Initialise the two bariers on the streat two make the main 2 random obstacle on the 
     * way of the character.
     */
	public Decal barierDecalFirst;
	/**
	 * The second barrier, set up together with barierDecalFirst. checkCollision and drawBariers
	 * read both positions, so setUpBariers must run before the first updateEnvoiourment.
	 */
	public Decal barierDecalSecond;

	/**
	 * Both barriers share one texture and size, with each side divided by 50 using integer
	 * division. They start 200 and 150 units ahead of z 0, in the x -7 and x 6 lanes.
	 */
	public void setUpBariers() {
		barierDecalFirst = Decal.newDecal(
				AssetsManager.HURDLE_TRAIN_BLOCK.getRegionWidth() / 50,
				AssetsManager.HURDLE_TRAIN_BLOCK.getRegionHeight() / 50,
				AssetsManager.HURDLE_TRAIN_BLOCK);

		barierDecalFirst.setPosition(-7, -2, -200);

		barierDecalFirst.setRotation(0f, -15f, 0f);

		barierDecalSecond = Decal.newDecal(
				AssetsManager.HURDLE_TRAIN_BLOCK.getRegionWidth() / 50,
				AssetsManager.HURDLE_TRAIN_BLOCK.getRegionHeight() / 50,
				AssetsManager.HURDLE_TRAIN_BLOCK);

		barierDecalSecond.setPosition(6, -2, -150);

		barierDecalSecond.setRotation(0f, -15f, 0f);
	}

	/**
	 * Making the bariers at required point in the streat so that they can reach to their respective
	 * obstacle locations in the specified scenarios. 
	 */
	private void drawBariers() {

		// A barrier respawns once its z is more than 10 above the character's, meaning the
		// character is 10 units past it. This runs after checkCollision, so a respawned barrier is
		// first tested on the next call.
		if (barierDecalFirst.getPosition().z
				- Constants.GIRL_CHARACTER_POSITION.z > 10) {
			bariersPositionArray
					.add(Constants.GIRL_CHARACTER_POSITION.z - 500f);

			// The first barrier goes 500 ahead. LEFT puts it at x -7, CENTER at 6, and any other
			// label at 0.
			if (selectedTrainPosition.equals("LEFT")) {
				barierDecalFirst.setPosition(-7, -2,
						Constants.GIRL_CHARACTER_POSITION.z - 500f);
			} else if (selectedTrainPosition.equals("CENTER")) {
				barierDecalFirst.setPosition(6, -2,
						Constants.GIRL_CHARACTER_POSITION.z - 500f);
			} else {
				barierDecalFirst.setPosition(0, -2,
						Constants.GIRL_CHARACTER_POSITION.z - 500f);
			}
		}

		if (barierDecalSecond.getPosition().z
				- Constants.GIRL_CHARACTER_POSITION.z > 10) {
			bariersPositionArray
					.add(Constants.GIRL_CHARACTER_POSITION.z - 450f);

			// The second barrier goes 550 ahead, in a lane chosen so it never matches the first:
			// LEFT gives 6, CENTER 0, and any other label -7.
			if (selectedTrainPosition.equals("LEFT")) {
				barierDecalSecond.setPosition(6, -2,
						Constants.GIRL_CHARACTER_POSITION.z - 550f);
			} else if (selectedTrainPosition.equals("CENTER")) {
				barierDecalSecond.setPosition(0, -2,
						Constants.GIRL_CHARACTER_POSITION.z - 550f);
			} else {
				barierDecalSecond.setPosition(-7, -2,
						Constants.GIRL_CHARACTER_POSITION.z - 550f);
			}
		}
	}

	/**
	 * Checking the Random Number of coins.
	 */
	public void getCoinsNumber(float delta) {
		// Pickup runs first, against the translations stored at the end of the previous call.
		getCoinsCollected();
		
		Random coinArrayPosition = new Random();
		int L = 0;
		int H = 5;
		// selectedPosition is 0 to 4 and result is 6 to 13, from nextInt(8) + 6. A run lays result
		// + 1 coins, so 7 to 14.
		int selectedPosition = coinArrayPosition.nextInt(H - L) + L;

		Random r = new Random();
		int Low = 6;
		int High = 14;
		int result = r.nextInt(High - Low) + Low;

		// A lane run starts only once the character's z is more than 10 below the coin at
		// previousLastCoin in each of the right, left and center lists. In other words, the
		// character must be past the end of every lane's last run.
		if ((Constants.GIRL_CHARACTER_POSITION.z < (Constants.COIN_RIGHT_TRANSLATION
				.get(previousLastCoin).z - 10))
				&& Constants.GIRL_CHARACTER_POSITION.z < (Constants.COINS_LEFT_TRANSLATION
						.get(previousLastCoin).z - 10)
				&& Constants.GIRL_CHARACTER_POSITION.z < (Constants.COINS_CENTER_TRANSLATION
						.get(previousLastCoin).z - 10)) {
			previousLastCoin = result;
			// Coins are laid from 300 ahead, 10 units apart. For a character at z -1000 with
			// result 9, indices 0 to 9 go to z -1300 down to -1390. setToTranslation also clears
			// the spin and restores y -2, so coins dropped by pickup become collectable again.
			// Position 1 uses the right lane, 2 the left, 3 the center, and 0 or 4 both left and
			// right.
			float distance = Constants.GIRL_CHARACTER_POSITION.z - 300;
			if (selectedPosition == 1) {
				for (int i = 0; i <= result; i++) {
					coinsArrayRight.get(i).transform.setToTranslation(5, -2,
							distance);
					distance = distance - 10;
				}
			} else if (selectedPosition == 2) {
				for (int i = 0; i <= result; i++) {
					coinsArrayLeft.get(i).transform.setToTranslation(-7, -2,
							distance);
					distance = distance - 10;
				}
			} else if (selectedPosition == 3) {
				for (int i = 0; i <= result; i++) {
					coinsArrayCenter.get(i).transform
							.setToTranslation(0, -2, distance);
					distance = distance - 10;
				}
			} else {
				for (int i = 0; i <= result; i++) {
					coinsArrayLeft.get(i).transform.setToTranslation(-7, -2,
							distance);
					coinsArrayRight.get(i).transform.setToTranslation(5, -2,
							distance);
					distance = distance - 10;
				}
			}

		} else if (Constants.GIRL_CHARACTER_POSITION.z < (Constants.COIN_RANDOM_TRANSLATION
				.get(previousLastCoin).z - 80)) {

			// This branch is reached only when no lane run starts, and it checks the random list
			// at previousLastCoin, 80 units back. Random runs start 600 ahead: selectedPosition 1
			// gives x -7, 2 gives x 5, and 3 gives x 0. A draw of 0 or 4 moves no coin, so the
			// same test is made again with a new draw on the next call.
			float distance = Constants.GIRL_CHARACTER_POSITION.z - 600;
			for (int i = 0; i <= result; i++) {

				if (selectedPosition == 1) {
					coinsArrayRandom.get(i).transform.setToTranslation(-7, -2,
							distance);
				} else if (selectedPosition == 2) {
					coinsArrayRandom.get(i).transform.setToTranslation(5, -2,
							distance);
				} else if (selectedPosition == 3) {
					coinsArrayRandom.get(i).transform.setToTranslation(0, -2,
							distance);
				}
				distance = distance - 10;
			}

		}

		// Every coin spins 10 degrees about its own Y per call; rotate post-multiplies, so
		// positions do not change. The copies then refresh, by list index, the Constants lists
		// that the pickup and run tests read.
		for (int i = 0; i <= 14; i++) {

			coinsArrayLeft.get(i).transform.rotate(Vector3.Y, 10);
			coinsArrayLeft.get(i).transform.getTranslation(Constants.COINS_LEFT_TRANSLATION.get(i));
			
			coinsArrayRight.get(i).transform.rotate(Vector3.Y, 10);
			coinsArrayRight.get(i).transform.getTranslation(Constants.COIN_RIGHT_TRANSLATION.get(i));
			
			coinsArrayCenter.get(i).transform.rotate(Vector3.Y, 10);
			coinsArrayCenter.get(i).transform.getTranslation(Constants.COINS_CENTER_TRANSLATION.get(i));
			
			coinsArrayRandom.get(i).transform.rotate(Vector3.Y, 10);
			coinsArrayRandom.get(i).transform.getTranslation(Constants.COIN_RANDOM_TRANSLATION.get(i));
		}
	}

	/**
	 * This method is called to identify the coins collected.
	 */
   public int getCoinsCollected() {
		// Once the game has ended, no coin is counted and no sound plays, but the current total is
		// still returned.
		if (!Constants.IS_GAME_END) {
			for (int i = 0; i <= 14; i++) {
				// A coin counts on a frame where the truncated z of character and coin are equal;
				// for example, -123.8 and -123.2 both give -123. A character at x -5 also takes a
				// coin at x -7; otherwise the truncated x values must be equal. Only a coin still at
				// its y of -2 counts, so a taken coin is not counted again on the next frames.
				if (((int) Constants.GIRL_CHARACTER_POSITION.z) == ((int) Constants.COINS_CENTER_TRANSLATION
						.get(i).z) && (int) Constants.COINS_CENTER_TRANSLATION.get(i).y == -2) {

					if (((int) Constants.GIRL_CHARACTER_POSITION.x == -5)
							&& ((int) Constants.COINS_CENTER_TRANSLATION.get(i).x == -7)) {
						// Dropping the coin by 4 moves it from y -2 to -6. The refresh at the end
						// of getCoinsNumber copies that new y, so the y test fails until a later
						// run resets the coin. Each list can add one coin per index per call, so
						// several lists can count on the same call.
						coinsArrayCenter.get(i).transform.trn(0, -4, 0);
						COINCOLLECTED++;
						isCoinCollected = true;
					} else if (((int) Constants.GIRL_CHARACTER_POSITION.x == ((int) Constants.COINS_CENTER_TRANSLATION
							.get(i).x))) {
						coinsArrayCenter.get(i).transform.trn(0, -4, 0);
						COINCOLLECTED++;
						isCoinCollected = true;
					}
				}

				if (((int) Constants.GIRL_CHARACTER_POSITION.z) == ((int) Constants.COIN_RANDOM_TRANSLATION
						.get(i).z) && (int) Constants.COIN_RANDOM_TRANSLATION.get(i).y == -2) {
					if (((int) Constants.GIRL_CHARACTER_POSITION.x == -5)
							&& ((int) Constants.COIN_RANDOM_TRANSLATION.get(i).x == -7)) {
						coinsArrayRandom.get(i).transform.trn(0, -4, 0);
						COINCOLLECTED++;
						isCoinCollected = true;
					} else if (((int) Constants.GIRL_CHARACTER_POSITION.x == ((int) Constants.COIN_RANDOM_TRANSLATION
							.get(i).x))) {
						coinsArrayRandom.get(i).transform.trn(0, -4, 0);
						COINCOLLECTED++;
						isCoinCollected = true;
					}
				}

				if (((int) Constants.GIRL_CHARACTER_POSITION.z) == ((int) Constants.COINS_LEFT_TRANSLATION
						.get(i).z) && (int) Constants.COINS_LEFT_TRANSLATION.get(i).y == -2) {

					if (((int) Constants.GIRL_CHARACTER_POSITION.x == -5)
							&& ((int) Constants.COINS_LEFT_TRANSLATION.get(i).x == -7)) {
						coinsArrayLeft.get(i).transform.trn(0, -4, 0);
						COINCOLLECTED++;
						isCoinCollected = true;
					} else if (((int) Constants.GIRL_CHARACTER_POSITION.x == ((int) Constants.COINS_LEFT_TRANSLATION
							.get(i).x))) {
						coinsArrayLeft.get(i).transform.trn(0, -4, 0);
						COINCOLLECTED++;
						isCoinCollected = true;
					}
				}

				if (((int) Constants.GIRL_CHARACTER_POSITION.z) == ((int) Constants.COIN_RIGHT_TRANSLATION
						.get(i).z) && (int) Constants.COIN_RIGHT_TRANSLATION.get(i).y == -2) {
					if (((int) Constants.GIRL_CHARACTER_POSITION.x == 5)
							&& ((int) Constants.COIN_RIGHT_TRANSLATION.get(i).x == 5)) {
						coinsArrayRight.get(i).transform.trn(0, -4, 0);
						COINCOLLECTED++;
						isCoinCollected = true;
					} else if (((int) Constants.GIRL_CHARACTER_POSITION.x == ((int) Constants.COIN_RIGHT_TRANSLATION
							.get(i).x))) {
						coinsArrayRight.get(i).transform.trn(0, -4, 0);
						COINCOLLECTED++;
						isCoinCollected = true;
					}
				}
			}
			// Called once after the loop, so at most one sound plays per call however many coins
			// were taken.
			playCoinSound();
		}
		return COINCOLLECTED;
	}

	/**
	 * Used to play the coin sound when a coin is collected by the player/ybject.
	 */
	public void playCoinSound() {
		// The flag is cleared before the sound plays, so a direct call with no new pickup plays
		// nothing.
		if (isCoinCollected) {
			isCoinCollected = false;
			AssetsManager.COIN_COLLECT_SOUND.play();
		}
	}

}
