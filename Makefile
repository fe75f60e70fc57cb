test:
	mkdir -p target
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -F target/app.ap_
	javac -d target -cp /usr/share/java/junit4.jar src/main/java/com/solranor/app/*.java src/test/java/com/solranor/app/*.java
	java -cp target:/usr/share/java/junit4.jar org.junit.runner.JUnitCore com.solranor.app.RTest
