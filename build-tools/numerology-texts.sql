-- The older screens' texts database "numerology" (NameRepository / TextsDatabase), in its plainest
-- form: the tables of the jobs that show its texts (meaning of names, dream book, haircut calendar,
-- lunar days, natal planets, palmistry lines, compatibility, biorhythms, numbers, the alternative
-- horoscopes), a few rows each. The start screen copies
-- assets/numerology.sqlite into the databases folder (y.a(context, "numerology")). Made with:
--   rm -f src/main/assets/numerology.sqlite && sqlite3 src/main/assets/numerology.sqlite < build-tools/numerology-texts.sql

PRAGMA page_size = 1024;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('ru_RU');

-- Names: gender 1 male, 0 female.
CREATE TABLE names (id INTEGER PRIMARY KEY, name TEXT, gender INTEGER, description TEXT);
INSERT INTO names VALUES
 (1, 'Александр', 1, 'Защитник людей: решительный, надёжный, умеет вести за собой.'),
 (2, 'Дмитрий', 1, 'Посвящённый земле: упорный, практичный, верный своему делу.'),
 (3, 'Иван', 1, 'Милость божья: открытый, добрый, терпеливый.'),
 (4, 'Михаил', 1, 'Подобный богу: спокойный, справедливый, с твёрдым словом.'),
 (5, 'Анна', 0, 'Благодать: мягкая, заботливая, с сильным внутренним стержнем.'),
 (6, 'Мария', 0, 'Желанная: чуткая, верная, умеет хранить тепло дома.'),
 (7, 'Елена', 0, 'Светлая: яркая, общительная, быстро находит выход.'),
 (8, 'Ольга', 0, 'Святая: собранная, деятельная, держит слово.');

-- Meaning of a name: value is the name in upper case.
CREATE TABLE meaning_of_name (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO meaning_of_name SELECT id, upper(name), name, description FROM names;

-- Dream book: themes, their actions, an interpretation per action.
CREATE TABLE sonnik (theme TEXT, action TEXT, description TEXT);
INSERT INTO sonnik VALUES
 ('Вода', 'Пить чистую воду', 'К здоровью и ясности в делах.'),
 ('Вода', 'Плыть по реке', 'Жизнь идёт своим чередом; не спорьте с течением.'),
 ('Вода', 'Тонуть', 'Заботы кажутся больше, чем они есть; попросите помощи.'),
 ('Дом', 'Строить дом', 'Начало надёжного дела или союза.'),
 ('Дом', 'Переезжать', 'Перемены к лучшему, хоть и с хлопотами.'),
 ('Дом', 'Убирать в доме', 'Пора навести порядок в мыслях и делах.'),
 ('Животные', 'Видеть кошку', 'Рядом человек, который думает о своей выгоде.'),
 ('Животные', 'Гладить собаку', 'К верной дружбе и поддержке.'),
 ('Животные', 'Кормить птиц', 'Добрые вести и мелкие радости.'),
 ('Полёт', 'Летать во сне', 'К свободе и новым замыслам.'),
 ('Полёт', 'Падать с высоты', 'Боязнь потерять контроль; не торопитесь с решением.'),
 ('Полёт', 'Лететь на самолёте', 'Дальняя дорога или быстрый успех.');

-- Haircut calendar: every day of the year (month 1..12), one of five texts.
CREATE TABLE haircut (month INTEGER, day INTEGER, description TEXT);
WITH RECURSIVE d(x) AS (SELECT date('2024-01-01') UNION ALL SELECT date(x, '+1 day') FROM d WHERE x < '2024-12-31')
INSERT INTO haircut SELECT CAST(strftime('%m', x) AS INTEGER), CAST(strftime('%d', x) AS INTEGER),
 CASE CAST(strftime('%j', x) AS INTEGER) % 5
  WHEN 0 THEN 'Хороший день для стрижки: волосы будут расти быстро и крепко.'
  WHEN 1 THEN 'Стрижка к удаче в делах и к новым знакомствам.'
  WHEN 2 THEN 'Лучше не стричься: день тяжёлый для перемен во внешности.'
  WHEN 3 THEN 'Подходит для окрашивания и ухода, стрижку можно отложить.'
  ELSE 'Нейтральный день: стрижка не повредит, но и особой пользы не даст.' END
 FROM d;

-- Lunar days 1..30: a text of the day and of love, home, health, business by the day's kind
-- (1 favourable, 2 calm, 3 hard).
CREATE TABLE moonday (id INTEGER PRIMARY KEY, "all" TEXT, love TEXT, home TEXT, health TEXT, business TEXT);
CREATE TEMP TABLE lunar (id INTEGER, kind INTEGER, text TEXT);
INSERT INTO lunar VALUES
 (1, 1, 'Первый лунный день: время задумать новое и составить план.'),
 (2, 1, 'Второй лунный день: собирайте силы и нужные вещи.'),
 (3, 3, 'Третий лунный день: много энергии, но и много споров.'),
 (4, 2, 'Четвёртый лунный день: день тишины и размышлений.'),
 (5, 1, 'Пятый лунный день: хорош для учёбы и поездок.'),
 (6, 1, 'Шестой лунный день: лёгкое общение и добрые встречи.'),
 (7, 2, 'Седьмой лунный день: следите за словами, они сбываются.'),
 (8, 2, 'Восьмой лунный день: время отпустить старое.'),
 (9, 3, 'Девятый лунный день: возможны обманы и усталость.'),
 (10, 1, 'Десятый лунный день: хорош для дома и семьи.'),
 (11, 1, 'Одиннадцатый лунный день: самый сильный день месяца.'),
 (12, 2, 'Двенадцатый лунный день: день доброты и помощи другим.'),
 (13, 2, 'Тринадцатый лунный день: повторяйте выученное.'),
 (14, 1, 'Четырнадцатый лунный день: удачен для важных начинаний.'),
 (15, 3, 'Пятнадцатый лунный день: соблазны и вспыльчивость.'),
 (16, 2, 'Шестнадцатый лунный день: равновесие и покой.'),
 (17, 1, 'Семнадцатый лунный день: радость, праздники, свидания.'),
 (18, 2, 'Восемнадцатый лунный день: присмотритесь к своим поступкам.'),
 (19, 3, 'Девятнадцатый лунный день: берегитесь чужих влияний.'),
 (20, 1, 'Двадцатый лунный день: хорош для преодоления трудностей.'),
 (21, 1, 'Двадцать первый лунный день: смелость и движение вперёд.'),
 (22, 2, 'Двадцать второй лунный день: время знаний и книг.'),
 (23, 3, 'Двадцать третий лунный день: ссоры вспыхивают легко.'),
 (24, 1, 'Двадцать четвёртый лунный день: прилив сил и дел.'),
 (25, 2, 'Двадцать пятый лунный день: не спешите, всё придёт само.'),
 (26, 3, 'Двадцать шестой лунный день: меньше слов, меньше трат.'),
 (27, 1, 'Двадцать седьмой лунный день: интуиция подскажет путь.'),
 (28, 2, 'Двадцать восьмой лунный день: день благодарности.'),
 (29, 3, 'Двадцать девятый лунный день: завершайте, но не начинайте.'),
 (30, 2, 'Тридцатый лунный день: подведите итоги месяца.');
INSERT INTO moonday SELECT id, text,
 CASE kind WHEN 1 THEN 'Хорошо для признаний и свиданий.' WHEN 2 THEN 'Спокойный день для пары.' ELSE 'Избегайте выяснения отношений.' END,
 CASE kind WHEN 1 THEN 'Удачно для покупок в дом и гостей.' WHEN 2 THEN 'Займитесь уютом и мелким ремонтом.' ELSE 'Отложите крупные домашние дела.' END,
 CASE kind WHEN 1 THEN 'Сил много: хорошо для спорта.' WHEN 2 THEN 'Полезны прогулки и отдых.' ELSE 'Берегите себя, не перегружайтесь.' END,
 CASE kind WHEN 1 THEN 'Подходит для сделок и новых проектов.' WHEN 2 THEN 'Доделывайте начатое.' ELSE 'Не подписывайте важных бумаг.' END
 FROM lunar;

-- Natal chart: one table per planet, value is the sign code the chart computes.
CREATE TEMP TABLE signs (id INTEGER, code TEXT, phrase TEXT, trait TEXT);
INSERT INTO signs VALUES
 (1, 'AR', 'в Овне', 'Овен придаёт смелость, порыв и желание быть первым.'),
 (2, 'TA', 'в Тельце', 'Телец придаёт терпение, практичность и любовь к комфорту.'),
 (3, 'GE', 'в Близнецах', 'Близнецы придают любопытство, живость ума и лёгкость.'),
 (4, 'CN', 'в Раке', 'Рак придаёт чуткость, заботу и привязанность к дому.'),
 (5, 'LE', 'во Льве', 'Лев придаёт щедрость, гордость и яркость.'),
 (6, 'VI', 'в Деве', 'Дева придаёт точность, скромность и трудолюбие.'),
 (7, 'LI', 'в Весах', 'Весы придают чувство меры, такт и тягу к партнёрству.'),
 (8, 'SC', 'в Скорпионе', 'Скорпион придаёт глубину, страсть и упорство.'),
 (9, 'SG', 'в Стрельце', 'Стрелец придаёт оптимизм, любовь к странствиям и знаниям.'),
 (10, 'CP', 'в Козероге', 'Козерог придаёт выдержку, ответственность и честолюбие.'),
 (11, 'AQ', 'в Водолее', 'Водолей придаёт независимость, дружелюбие и новые идеи.'),
 (12, 'PI', 'в Рыбах', 'Рыбы придают мечтательность, сострадание и воображение.');
CREATE TABLE natal_sun (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO natal_sun SELECT id, code, 'Солнце ' || phrase, 'Солнце — ваша суть и воля. ' || trait FROM signs;
CREATE TABLE natal_moon (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO natal_moon SELECT id, code, 'Луна ' || phrase, 'Луна — ваши чувства и привычки. ' || trait FROM signs;
CREATE TABLE natal_mercury (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO natal_mercury SELECT id, code, 'Меркурий ' || phrase, 'Меркурий — ваш ум и речь. ' || trait FROM signs;
CREATE TABLE natal_venus (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO natal_venus SELECT id, code, 'Венера ' || phrase, 'Венера — ваша любовь и вкус. ' || trait FROM signs;
CREATE TABLE natal_mars (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO natal_mars SELECT id, code, 'Марс ' || phrase, 'Марс — ваша энергия и напор. ' || trait FROM signs;
CREATE TABLE natal_jupiter (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO natal_jupiter SELECT id, code, 'Юпитер ' || phrase, 'Юпитер — ваш рост и удача. ' || trait FROM signs;
CREATE TABLE natal_saturn (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO natal_saturn SELECT id, code, 'Сатурн ' || phrase, 'Сатурн — ваши границы и уроки. ' || trait FROM signs;
CREATE TABLE natal_uranus (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO natal_uranus SELECT id, code, 'Уран ' || phrase, 'Уран — ваша свобода и перемены. ' || trait FROM signs;
CREATE TABLE natal_neptune (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO natal_neptune SELECT id, code, 'Нептун ' || phrase, 'Нептун — ваши мечты и вера. ' || trait FROM signs;
CREATE TABLE natal_pluto (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO natal_pluto SELECT id, code, 'Плутон ' || phrase, 'Плутон — ваша сила и обновление. ' || trait FROM signs;

-- Palmistry: one table per line, value is the wizard's option (0-based).
CREATE TABLE palmistry_life (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO palmistry_life VALUES
 (1, '0', 'Длинная', 'Длинная ровная линия жизни: крепкое здоровье и запас сил.'),
 (2, '1', 'Короткая', 'Короткая линия: вы живёте настоящим и быстро восстанавливаетесь.'),
 (3, '2', 'Прерывистая', 'Разрывы линии: в жизни будут резкие перемены.'),
 (4, '3', 'Двойная', 'Двойная линия: рядом всегда есть поддержка.'),
 (5, '4', 'С ветвями вверх', 'Ветви вверх: успехи, добытые своим трудом.'),
 (6, '5', 'С ветвями вниз', 'Ветви вниз: берегите силы, не распыляйтесь.'),
 (7, '6', 'Широкой дугой', 'Широкая дуга: энергия, любовь к жизни и движению.');
CREATE TABLE palmistry_heart (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO palmistry_heart VALUES
 (1, '0', 'Длинная', 'Длинная линия сердца: открытость и тёплые чувства.'),
 (2, '1', 'Короткая', 'Короткая линия: чувства вы держите при себе.'),
 (3, '2', 'Прямая', 'Прямая линия: рассудок в любви важнее порыва.'),
 (4, '3', 'Изогнутая', 'Изогнутая линия: страстность и романтичность.'),
 (5, '4', 'Прерывистая', 'Разрывы: в любви были или будут потрясения.'),
 (6, '5', 'С ветвями', 'Ветви: много привязанностей и друзей.'),
 (7, '6', 'Сливается с линией ума', 'Слияние с линией ума: чувства и мысли едины.');
CREATE TABLE palmistry_mind (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO palmistry_mind VALUES
 (1, '0', 'Длинная', 'Длинная линия ума: вдумчивость и широкий кругозор.'),
 (2, '1', 'Короткая', 'Короткая линия: практичный и быстрый ум.'),
 (3, '2', 'Прямая', 'Прямая линия: логика и трезвый расчёт.'),
 (4, '3', 'Наклонная', 'Наклонная линия: воображение и творческий дар.'),
 (5, '4', 'Раздвоенная', 'Раздвоенный конец: умение видеть дело с двух сторон.'),
 (6, '5', 'Прерывистая', 'Разрывы: смена интересов и взглядов.');
CREATE TABLE palmistry_fate (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO palmistry_fate VALUES
 (1, '0', 'Глубокая', 'Глубокая линия судьбы: ясная цель и твёрдый путь.'),
 (2, '1', 'Слабая', 'Слабая линия: судьбу вы пишете сами.'),
 (3, '2', 'От линии жизни', 'Начало от линии жизни: успех своими силами.'),
 (4, '3', 'От запястья', 'Начало у запястья: рано найденное призвание.'),
 (5, '4', 'Прерывистая', 'Разрывы: смена работы или места жизни.'),
 (6, '5', 'Нет линии', 'Нет линии: свобода выбора и много дорог.');
CREATE TABLE palmistry_brak (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO palmistry_brak VALUES
 (1, '0', 'Одна', 'Одна ясная линия брака: один прочный союз.'),
 (2, '1', 'Две', 'Две линии: два важных союза в жизни.'),
 (3, '2', 'Несколько', 'Несколько линий: много сильных привязанностей.');
CREATE TABLE palmistry_success (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO palmistry_success VALUES
 (1, '0', 'Ясная', 'Ясная линия успеха: признание и известность.'),
 (2, '1', 'Слабая', 'Слабая линия: успех приходит тихо.'),
 (3, '2', 'Двойная', 'Двойная линия: успех в двух делах.'),
 (4, '3', 'Прерывистая', 'Разрывы: успех приходит волнами.'),
 (5, '4', 'С ветвями', 'Ветви: много талантов.'),
 (6, '5', 'Короткая', 'Короткая линия: успех в зрелые годы.'),
 (7, '6', 'Нет линии', 'Нет линии: успех в труде, а не в славе.');

-- Zodiac compatibility (the compatibility screen): sign1 and sign2 as R.array.zodiacs names them
-- (the woman's sign first), percent and text by the signs' elements (id % 4: 1 fire, 2 earth,
-- 3 air, 0 water): one element, fire with air or earth with water, fire with earth or air with
-- water, fire with water or earth with air.
CREATE TEMP TABLE zodiac (id INTEGER, name TEXT, caps TEXT);
INSERT INTO zodiac VALUES (1, 'Овен', 'ОВЕН'), (2, 'Телец', 'ТЕЛЕЦ'), (3, 'Близнецы', 'БЛИЗНЕЦЫ'), (4, 'Рак', 'РАК'),
 (5, 'Лев', 'ЛЕВ'), (6, 'Дева', 'ДЕВА'), (7, 'Весы', 'ВЕСЫ'), (8, 'Скорпион', 'СКОРПИОН'), (9, 'Стрелец', 'СТРЕЛЕЦ'),
 (10, 'Козерог', 'КОЗЕРОГ'), (11, 'Водолей', 'ВОДОЛЕЙ'), (12, 'Рыбы', 'РЫБЫ');
CREATE TEMP TABLE bond (kind INTEGER, percent TEXT, love TEXT, friend TEXT);
INSERT INTO bond VALUES
 (0, '85', 'Одна стихия: вы понимаете друг друга с полуслова.', 'Друзья одной стихии: общие вкусы и лёгкие разговоры.'),
 (1, '75', 'Стихии дополняют друг друга: каждый даёт другому то, чего ему не хватает.', 'Дружба, в которой один вдохновляет, а другой поддерживает.'),
 (2, '55', 'Союз требует терпения: вы по-разному смотрите на одни и те же вещи.', 'Дружба по делу: вместе удобно, но по душам говорить трудно.'),
 (3, '40', 'Трудная пара: страсть и споры сменяют друг друга.', 'Дружба через уступки: слишком разные темпы жизни.');
CREATE TEMP TABLE pair (sign1 TEXT, sign2 TEXT, caps1 TEXT, caps2 TEXT, kind INTEGER);
INSERT INTO pair SELECT a.name, b.name, a.caps, b.caps,
 CASE WHEN a.id % 4 = b.id % 4 THEN 0
      WHEN (a.id % 4) + (b.id % 4) IN (2, 4) THEN 1
      WHEN (a.id % 4) + (b.id % 4) = 3 THEN 2
      ELSE 3 END
 FROM zodiac a, zodiac b;
CREATE TABLE horoscope_compatibility (sign1 TEXT, sign2 TEXT, percent TEXT, description TEXT);
INSERT INTO horoscope_compatibility SELECT sign1, sign2, percent, love FROM pair JOIN bond USING (kind);
-- Friendship of two signs (either order), the signs in upper case.
CREATE TABLE friend_compatibility (sign1 TEXT, sign2 TEXT, description TEXT);
INSERT INTO friend_compatibility SELECT caps1, caps2, friend FROM pair JOIN bond USING (kind) WHERE sign1 <= sign2;
-- Number of the pair's two birth dates (1..9).
CREATE TABLE horoscope_compatibility_date (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_compatibility_date VALUES
 (1, '1', '1', 'Число пары 1: два лидера, которым важно идти в одну сторону.'),
 (2, '2', '2', 'Число пары 2: союз мягкости и взаимной заботы.'),
 (3, '3', '3', 'Число пары 3: лёгкость, радость и общие праздники.'),
 (4, '4', '4', 'Число пары 4: надёжный дом и общее дело.'),
 (5, '5', '5', 'Число пары 5: перемены, поездки и свобода друг для друга.'),
 (6, '6', '6', 'Число пары 6: семья, уют и ответственность.'),
 (7, '7', '7', 'Число пары 7: глубокое понимание без лишних слов.'),
 (8, '8', '8', 'Число пары 8: сила, достаток и общие цели.'),
 (9, '9', '9', 'Число пары 9: щедрость и готовность прощать.');

-- Chinese compatibility: SINGS is "sign и sign" (R.array.chinese_zodiac_names), scores 0..100 by
-- the signs' places in the cycle (k: Крыса 0 .. Кабан 11): one sign, one triad (k % 4), opposite
-- signs (six apart), any other pair. MINUSES and PROSES hold one point a line.
CREATE TEMP TABLE chinese (name TEXT, k INTEGER);
INSERT INTO chinese VALUES ('Крыса', 0), ('Бык', 1), ('Тигр', 2), ('Кролик', 3), ('Дракон', 4), ('Змея', 5),
 ('Лошадь', 6), ('Коза', 7), ('Обезьяна', 8), ('Петух', 9), ('Собака', 10), ('Кабан', 11);
CREATE TEMP TABLE cycle (kind INTEGER, love INTEGER, marriage INTEGER, bad INTEGER, friend INTEGER, text TEXT, minuses TEXT, pluses TEXT);
INSERT INTO cycle VALUES
 (0, 70, 65, 30, 75, 'Один знак: вы похожи, и это сближает, и утомляет.',
  'Одинаковые слабости' || char(10) || 'Соперничество' || char(10) || 'Мало новизны',
  'Понимание' || char(10) || 'Общие привычки' || char(10) || 'Общие цели'),
 (1, 90, 85, 10, 80, 'Один треугольник знаков: союз, который держится сам.',
  'Самоуверенность' || char(10) || 'Привычка к лёгкости' || char(10) || 'Общие упрямства',
  'Доверие' || char(10) || 'Поддержка' || char(10) || 'Общие мечты' || char(10) || 'Лёгкость в быту'),
 (2, 35, 30, 70, 40, 'Противоположные знаки: сильное притяжение и частые споры.',
  'Споры' || char(10) || 'Разные ценности' || char(10) || 'Ревность' || char(10) || 'Упрямство' || char(10) || 'Обиды',
  'Страсть' || char(10) || 'Чему поучиться' || char(10) || 'Яркие чувства'),
 (3, 60, 55, 35, 60, 'Союз без особых препятствий: многое зависит от вас самих.',
  'Разные темпы' || char(10) || 'Недомолвки' || char(10) || 'Скука',
  'Уважение' || char(10) || 'Спокойствие' || char(10) || 'Общие друзья' || char(10) || 'Терпение');
CREATE TABLE china_compatibility (SINGS TEXT, LOVE INTEGER, MARRIAGE INTEGER, BAD INTEGER, FRIEND INTEGER, DESCRIPTION TEXT, MINUSES TEXT, PROSES TEXT);
INSERT INTO china_compatibility SELECT a.name || ' и ' || b.name, love, marriage, bad, friend, text, minuses, pluses
 FROM chinese a, chinese b JOIN cycle ON cycle.kind = CASE WHEN a.k = b.k THEN 0 WHEN a.k % 4 = b.k % 4 THEN 1
  WHEN abs(a.k - b.k) = 6 THEN 2 ELSE 3 END
 WHERE a.k <= b.k;

-- Biorhythm texts by percent (the text of the highest value not above it): of a day (-100..100,
-- Bioritm) and of a pair (0..100, BioCompatibility), in each of the three categories.
CREATE TEMP TABLE rhythm (category TEXT, word TEXT);
INSERT INTO rhythm VALUES ('ФИЗИЧЕСКИЙ', 'сил'), ('ЭМОЦИОНАЛЬНЫЙ', 'чувств'), ('ИНТЕЛЛЕКТУАЛЬНЫЙ', 'ума');
CREATE TABLE bioritm (category TEXT, value INTEGER, description TEXT);
INSERT INTO bioritm SELECT category, -100, 'Спад ' || word || ': берегите себя и не спешите.' FROM rhythm;
INSERT INTO bioritm SELECT category, -30, 'Ровный день для ' || word || ': обычные дела пойдут как надо.' FROM rhythm;
INSERT INTO bioritm SELECT category, 30, 'Подъём ' || word || ': хорошее время для трудных дел.' FROM rhythm;
CREATE TABLE compatibility (category TEXT, value INTEGER, description TEXT);
INSERT INTO compatibility SELECT category, 0, 'Ваши ритмы ' || word || ' расходятся: договаривайтесь заранее.' FROM rhythm;
INSERT INTO compatibility SELECT category, 40, 'Ваши ритмы ' || word || ' то сходятся, то расходятся.' FROM rhythm;
INSERT INTO compatibility SELECT category, 70, 'Ваши ритмы ' || word || ' совпадают: вам легко вместе.' FROM rhythm;

-- Numbers (the number screens and the personal number of the day): one text a number 1..9.
CREATE TEMP TABLE digit (id INTEGER, text TEXT);
INSERT INTO digit VALUES
 (1, 'Единица: воля, начало и самостоятельность.'), (2, 'Двойка: мягкость, партнёрство и дипломатия.'),
 (3, 'Тройка: творчество, общение и радость.'), (4, 'Четвёрка: порядок, труд и надёжность.'),
 (5, 'Пятёрка: свобода, перемены и любопытство.'), (6, 'Шестёрка: забота, семья и ответственность.'),
 (7, 'Семёрка: размышления, знания и тишина.'), (8, 'Восьмёрка: сила, достаток и власть.'),
 (9, 'Девятка: щедрость, мудрость и завершение.');
CREATE TABLE number_of_birthday (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO number_of_birthday SELECT id, id, id, 'Число дня рождения. ' || text FROM digit;
CREATE TABLE number_of_fate (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO number_of_fate SELECT id, id, id, 'Число судьбы. ' || text FROM digit;
CREATE TABLE number_of_name (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO number_of_name SELECT id, id, id, 'Число имени. ' || text FROM digit;
CREATE TABLE number_of_person (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO number_of_person SELECT id, id, id, 'Число личности. ' || text FROM digit;
CREATE TABLE number_of_soul (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO number_of_soul SELECT id, id, id, 'Число души. ' || text FROM digit;
CREATE TABLE number_of_day (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO number_of_day SELECT id, id, id, 'Число дня. ' || text FROM digit;
CREATE TABLE number_of_month (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO number_of_month SELECT id, id, id, 'Число месяца. ' || text FROM digit;
CREATE TABLE number_of_year (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO number_of_year SELECT id, id, id, 'Число года. ' || text FROM digit;

-- The alternative horoscopes: value is the sign's number the user's birth date gives. The
-- systems of the zodiac's twelve signs take the sign's trait; the others one of four tempers
-- (by the number % 4), up to their count of signs.
CREATE TEMP TABLE temper (k INTEGER, text TEXT);
INSERT INTO temper VALUES
 (1, 'Знак огня: смелость, порыв и жажда нового.'), (2, 'Знак земли: терпение, верность и трудолюбие.'),
 (3, 'Знак воздуха: живой ум, общительность и лёгкость.'), (0, 'Знак воды: чуткость, интуиция и глубина чувств.');
CREATE TEMP TABLE numbers (n INTEGER);
WITH RECURSIVE c(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM c WHERE n < 36) INSERT INTO numbers SELECT n FROM c;
CREATE TABLE horoscope_zodiac (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_zodiac SELECT id, id, name, trait FROM signs JOIN zodiac USING (id);
CREATE TABLE horoscope_greek (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_greek SELECT id, id, name, trait FROM signs JOIN zodiac USING (id);
CREATE TABLE horoscope_indean (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_indean SELECT id, id, name, trait FROM signs JOIN zodiac USING (id);
CREATE TABLE horoscope_nart (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_nart SELECT id, id, name, trait FROM signs JOIN zodiac USING (id);
CREATE TABLE horoscope_viking (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_viking SELECT id, id, name, trait FROM signs JOIN zodiac USING (id);
CREATE TABLE horoscope_chinese (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_chinese SELECT n, n, n, text FROM numbers JOIN temper ON k = n % 4 WHERE n <= 12;
CREATE TABLE horoscope_japanese (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_japanese SELECT n, n, n, text FROM numbers JOIN temper ON k = n % 4 WHERE n <= 12;
CREATE TABLE horoscope_egyptian (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_egyptian SELECT n, n, n, text FROM numbers JOIN temper ON k = n % 4 WHERE n <= 12;
CREATE TABLE horoscope_slavic (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_slavic SELECT n, n, n, text FROM numbers JOIN temper ON k = n % 4 WHERE n <= 12;
CREATE TABLE horoscope_turk (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_turk SELECT n, n, n, text FROM numbers JOIN temper ON k = n % 4 WHERE n <= 12;
CREATE TABLE horoscope_mayan (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_mayan SELECT n, n, n, text FROM numbers JOIN temper ON k = n % 4 WHERE n <= 20;
CREATE TABLE horoscope_druids (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_druids SELECT n, n, n, text FROM numbers JOIN temper ON k = n % 4 WHERE n <= 22;
CREATE TABLE horoscope_indian (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_indian SELECT n, n, n, text FROM numbers JOIN temper ON k = n % 4 WHERE n <= 27;
CREATE TABLE horoscope_zoroastrian (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_zoroastrian SELECT n, n, n, text FROM numbers JOIN temper ON k = n % 4 WHERE n <= 32;
CREATE TABLE horoscope_flower (id INTEGER PRIMARY KEY, value TEXT, name TEXT, description TEXT);
INSERT INTO horoscope_flower SELECT n, n, n, text FROM numbers JOIN temper ON k = n % 4;
